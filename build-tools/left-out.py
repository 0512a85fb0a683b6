#!/usr/bin/env python3
"""Prints the README's list of first-commit files the pom still leaves out of the build, by folder."""
import collections, re
pom = open('pom.xml').read()
block = re.search(r'<id>stage-sources</id>.*?<excludes>(.*?)</excludes>', pom, re.S).group(1)
files = re.findall(r'<exclude>(.*?)</exclude>', block)
dead = {
    'androidx/work/**': 'an obfuscated WorkManager DAO copy; nothing in the app uses it',
    'unnamed/TaskRunnable.java': 'merged library internals (fragment, Heap, Firebase); nothing in the app uses it',
    'unnamed/TaskRunnable2.java': 'merged library internals (Heap, WorkManager, Firebase measurement); nothing uses it',
    'unnamed/CrashReportEncoder.java': 'a Crashlytics report encoder; nothing in the app uses it',
    'unnamed/RolloutAssignmentEncoder2.java': 'a Crashlytics encoder; nothing in the app uses it',
    'unnamed/MainThreadPoster.java': 'a copy of androidx ArchTaskExecutor; the real one is used',
    'unnamed/BroadcastController.java': 'Lisnr SDK internals; nothing in the app uses it',
    'unnamed/AppHelpers.kt': 'merged library internals (Datadog, Firebase, OkHttp, Okio, Anko, Koin); its three '
                             'callers now call the real or stand-in functions',
    'com/obvovan/sdk/lmprinter/**': "the printer SDK's own bridge code; nothing in the app reaches it",
    'com/ixvano/host/shared/db/**': 'Realm database, migrations and manager: on no live path (every job uses Room), '
                                    'and Realm needs its bytecode transformer and native libraries',
    'com/ixvano/host/extensions/RealmExtensionsKt.kt': 'Realm helpers, used only by the Realm code left out',
    'com/ixvano/host/api/livedata/RealmLiveData*.kt': 'Realm LiveData; no caller',
    'com/ixvano/host/features/guests/GuestsDao*.kt': 'Realm guest DAO; no caller (the guest jobs use Room)',
    'com/ixvano/host/features/guests/AuditDao*.kt': 'Realm audit DAO; no caller (sync uses Room)',
    'com/ixvano/host/features/events/EventsDao*.kt': 'Realm event DAO; no caller (the events list uses Room)',
    'com/ixvano/host/shared/viewmodels/Realm*.kt': 'Realm view model bases; no subclass',
    'com/ixvano/host/models/events/StatsItem.kt': 'a RealmObject; nothing uses it',
    'com/ixvano/host/models/events/WaitlistSettings.kt': 'a RealmObject; nothing uses it',
}
groups = collections.defaultdict(list)
for f in files:
    if f not in dead:
        groups[f.rsplit('/', 1)[0]].append(f.rsplit('/', 1)[1])
print('Each is on no path of the app; they stay in the tree as they came:\n')
for f, why in dead.items():
    if f in files:
        print(f'- `{f}`: {why}')
if groups:
    print('\nNot yet built (they still use placeholder names, missing classes, R/BR or layouts):\n')
for d in sorted(groups):
    print(f'- `{d}/`: ' + ', '.join(sorted(groups[d])))
