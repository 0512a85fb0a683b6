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
    'unnamed/CrashReportEncoder.java': "a Crashlytics report encoder; nothing in the app uses it",
    'unnamed/RolloutAssignmentEncoder2.java': "a Crashlytics encoder; nothing in the app uses it",
    'unnamed/MainThreadPoster.java': 'a copy of androidx ArchTaskExecutor; the real one is used',
    'unnamed/BroadcastController.java': 'Lisnr SDK internals; nothing in the app uses it',
}
groups = collections.defaultdict(list)
for f in files:
    if f not in dead:
        groups[f.rsplit('/', 1)[0]].append(f.rsplit('/', 1)[1])
print('Left out for good (dead library internals that nothing in the app reaches):\n')
for f, why in dead.items():
    if f in files:
        print(f'- `{f}`: {why}')
print('\nNot yet built (they still use placeholder names, missing classes, R/BR or layouts; each issue that brings them in shrinks this list):\n')
for d in sorted(groups):
    print(f'- `{d}/`: ' + ', '.join(sorted(groups[d])))
