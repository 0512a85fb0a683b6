/*
 * Runs one of several unrelated small jobs, chosen by an integer task id, on whatever thread
 * executes it. Each case casts the stored target and argument to the types that job needs. Those
 * jobs update a tracked key set, start constraint tracking for a work spec, deliver callbacks,
 * hand metadata to a handler, answer a flag lookup through a shared reference, reconnect a dropped
 * service, or report the enabled state. The largest case performs the one-time initialization of a
 * measurement runtime on its worker thread: it builds the runtime's components, settles consent,
 * and reconciles stored app ids. The only state the cases share is the three final fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances are immutable after construction. The types of target and argument are fixed only by
 * the case that run selects, so pairing an id with the wrong objects fails with a
 * ClassCastException at run time, not when the instance is built.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the switch case in run. Each of 0 through 7 has its own job, and every other value
     * falls through to the default case.
     */
    public final int taskId;
    /**
     * The object the selected job works on, such as a holder, worker, runtime or service. It is
     * cast per case.
     */
    public final Object target;
    /**
     * The job's input, such as a request, an id, a callback, init parameters or a reference to
     * fill. It is cast per case and may hold a different type for each id.
     */
    public final Object argument;

    /**
     * The target comes first and the id second. The second constructor takes its callback first
     * and still stores it as the argument.
     */
    public TaskRunnable2(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Case 0 keeps the holder's pending key set in step with a request's state. The
                // null check on holder.s throws before the set is touched, so a missing s leaves
                // the set unchanged.
                com.heapanalytics.android.internal.l holder = ((TrackerHolder) this.target).tracker;
                Objects.requireNonNull(holder.s);
                RequestType requestType = (RequestType) this.argument;
                boolean isActive = requestType.isActive();
                HashSet pending = holder.q;
                // the key is tracked only while the request is active and persistent
                boolean isUpdated = isActive && requestType.isPersistent()
                        ? pending.add(requestType.key())
                        : pending.remove(requestType.key());
                // HashSet.add returns true only for a new key and remove only for a key that was
                // present, so isUpdated is true only when membership really changed. For example,
                // an active persistent request whose key is already in the set gives add false and
                // no notification.
                ChangeListener listener = holder.r;
                // The listener is optional; with no listener the set still changes but nobody is
                // told.
                if (listener != null && isUpdated) {
                    listener.onChanged();
                }
                return;
            }
            case 1: {
                // Case 1 treats the argument as a work id and begins constraint tracking for that
                // work if the registry knows it.
                Worker worker = (Worker) this.target;
                ServiceRegistry registry = worker.manager.registry;
                String messageId = (String) this.argument;
                Object lock = registry.lock;
                WorkSpec workSpec;
                // The registry is read under its own lock, but only the spec reference leaves the
                // block. The worker's maps are then changed under the worker's lock, so the two
                // locks are never held at the same time.
                synchronized (lock) {
                    WorkHandle handle = registry.findWork(messageId);
                    if (handle != null) {
                        workSpec = handle.workSpec;
                    } else {
                        workSpec = null;
                    }
                }
                // An id the registry does not know, or a spec for which b() is false, ends the
                // task with no change.
                if (workSpec != null && workSpec.b()) {
                    // Both maps are written under worker.lock with the same key from
                    // WorkSpecIds.idOf. Code that reads them under that lock sees the spec and its
                    // job together.
                    synchronized (worker.lock) {
                        worker.trackedSpecs.put(WorkSpecIds.idOf(workSpec), workSpec);
                        // The worker is passed in as the callback, and the task executor's
                        // dispatcher decides where the constraint job runs.
                        ConstraintJob job = ConstraintListening.listen(worker.constraintsTracker, workSpec,
                                worker.taskExecutor.dispatcher(), worker);
                        worker.constraintJobs.put(WorkSpecIds.idOf(workSpec), job);
                    }
                }
                return;
            }
            // Case 2 expects the layout built by the two-argument constructor: the state is the
            // target and the callback is the argument.
            case 2:
                ((ConstraintsCallback) this.argument).accept((ConstraintsState) this.target);
                return;
            case 3: {
                // Case 3 holds the holder's lock while the listener runs. A completion callback
                // therefore cannot overlap other code that synchronizes on that lock, and a slow
                // listener blocks that code.
                ListenerHolder holder = (ListenerHolder) this.target;
                synchronized (holder.lock) {
                    ((CompletionListener) holder.listener).onComplete((TaskResult) this.argument);
                }
                return;
            }
            case 4: {
                // Case 4 must run on the scheduler's worker thread. checkOnWorkerThread is called
                // before any component is created.
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                WorkerScheduler scheduler = runtime.scheduler;
                MeasurementRuntime.checkServiceInitialized(scheduler);
                scheduler.checkOnWorkerThread();

                // Startup, identity, session and service client are each built, initialized and
                // only then assigned to the runtime. A field is never visible half-initialized.
                StartupComponent startupComponent = new StartupComponent(runtime);
                startupComponent.register();
                runtime.startupComponent = startupComponent;

                InitParams initParams = (InitParams) this.argument;
                long startTime = initParams.startTime;
                // The identity's cached time and value are cleared and its start time taken from
                // the init params before initialize runs.
                AppIdentity identity = new AppIdentity(runtime);
                identity.cachedTime = 0L;
                identity.cachedValue = null;
                identity.startTime = startTime;
                identity.initialize();
                runtime.identity = identity;

                SessionComponent sessionComponent = new SessionComponent(runtime);
                sessionComponent.initialize();
                runtime.sessionComponent = sessionComponent;

                ServiceClient serviceClient = new ServiceClient(runtime);
                serviceClient.initialize();
                runtime.serviceClient = serviceClient;

                // Utils, prefs and identity each refuse a second initialization by throwing.
                // Running case 4 twice against the same runtime stops at this point.
                MeasurementUtils utils = runtime.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // A zero draw counts as unusable, so one more draw is made. A second zero only
                // logs a warning, and the value drawn is what gets stored.
                Random secureRandom = new SecureRandom();
                long randomLong = secureRandom.nextLong();
                if (randomLong == 0L) {
                    randomLong = secureRandom.nextLong();
                    if (randomLong == 0L) {
                        utils.log().warning.log("Utils falling back to Random for random id");
                    }
                }
                utils.randomSeed.set(randomLong);
                ((MeasurementRuntime) utils.runtime).initializedCount.incrementAndGet();
                utils.initialized = true;

                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                prefs.preferences = ((MeasurementRuntime) prefs.runtime).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                // The flag is read before it is written. On the very first start hasBeenOpened
                // stays false for this run even though true is stored for later runs.
                prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
                if (!prefs.hasBeenOpened) {
                    SharedPreferences.Editor openedEditor = prefs.preferences.edit();
                    openedEditor.putBoolean("has_been_opened", true);
                    openedEditor.apply();
                }
                // Negative flag values are clamped, so the monitor never gets an interval below
                // zero; for example -5 becomes 0.
                long monitorInterval = Math.max(0L, MeasurementFlags.monitorInterval.get(null).longValue());
                prefs.monitor = new PrefsMonitor(prefs, monitorInterval);
                ((MeasurementRuntime) prefs.runtime).initializedCount.incrementAndGet();
                prefs.initialized = true;

                AppIdentity appIdentity = runtime.identity;
                if (appIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // From here the identity fills in package, installer and version data through the
                // owning runtime's context. Every field has a default so a failed lookup still
                // leaves values set.
                MeasurementRuntime owner = (MeasurementRuntime) appIdentity.runtime;
                Context context = owner.context;
                String resourcePackage = owner.resourcePackage;
                String packageName = context.getPackageName();
                Context appContext = owner.context;
                PackageManager packageManager = appContext.getPackageManager();
                String defaultGoogleAppId = "";
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                String installerPackageName;
                // Without a package manager the installer becomes "unknown", and the version name
                // and code keep their defaults "Unknown" and Integer.MIN_VALUE.
                if (packageManager == null) {
                    installerPackageName = "unknown";
                    appIdentity.log().error.log("PackageManager is null, app identity information might be inaccurate. appId",
                            Logger.safeAppId(packageName));
                } else {
                    try {
                        // getInstallerPackageName throws IllegalArgumentException for a package it
                        // does not know. That case is logged and mapped to "unknown".
                        installerPackageName = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        appIdentity.log().error.log("Error retrieving app installer package name. appId",
                                Logger.safeAppId(packageName));
                        installerPackageName = "unknown";
                    }
                    // A null installer means no installer was recorded and is stored as
                    // "manual_install". One specific store package is mapped to an empty string,
                    // and any other installer name is kept as returned.
                    if (installerPackageName == null) {
                        installerPackageName = "manual_install";
                    } else if ("com.android.vending".equals(installerPackageName)) {
                        installerPackageName = "";
                    }
                    // appName is used only in the error log below. It keeps "Unknown" when the
                    // label is empty or the lookup fails.
                    String appName = "Unknown";
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            } else {
                                appName = "Unknown";
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        appIdentity.log().error.log("Error retrieving package info. appId, appName",
                                Logger.safeAppId(packageName), appName);
                    }
                }
                appIdentity.packageName = packageName;
                appIdentity.installerPackageName = installerPackageName;
                appIdentity.versionName = versionName;
                appIdentity.versionCode = versionCode;
                // The config version starts at zero for every fresh initialization.
                appIdentity.configVersion = 0L;
                String customAppId = owner.customAppId;
                // The custom app id is honoured only when it is non-empty and the origin is
                // exactly "am".
                boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(owner.origin);

                // Each known collection state gets its own log line. Any value outside 0 to 8 also
                // logs an internal error.
                int collectionState = owner.getCollectionState();
                switch (collectionState) {
                    case 0:
                        appIdentity.log().verbose.log("App measurement collection enabled");
                        break;
                    case 1:
                        appIdentity.log().info.log("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        appIdentity.log().verbose.log("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        appIdentity.log().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        appIdentity.log().info.log("App measurement disabled via the manifest");
                        break;
                    case 5:
                        appIdentity.log().verbose.log("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        appIdentity.log().userWarning
                                .log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        appIdentity.log().info.log("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        appIdentity.log().info.log("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        appIdentity.log().info.log("App measurement disabled");
                        appIdentity.log().internalError.log("Invalid scion state in identity");
                        break;
                }

                // Only state 0 counts as enabled. Here it only decides whether the "enabled"
                // verbose line is logged below.
                boolean collectionEnabled = collectionState == 0;
                // Both ids are reset first. The custom id fills the ad id now, but it is replaced
                // whenever a google_app_id resource is found.
                appIdentity.googleAppId = "";
                appIdentity.adMobAppId = "";
                if (useCustomAppId) {
                    appIdentity.adMobAppId = customAppId;
                }

                // the app ids are read from the app's string resources
                try {
                    Resources appResources = appContext.getResources();
                    // An explicit resource package is used when non-empty; otherwise the package
                    // is derived from the context.
                    int identifier = appResources.getIdentifier("google_app_id", "string",
                            !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourcePackages.forContext(appContext));
                    String googleAppId;
                    // getIdentifier returns 0 when no such resource exists, which is treated the
                    // same as a missing string.
                    if (identifier != 0) {
                        try {
                            googleAppId = appResources.getString(identifier);
                        } catch (Resources.NotFoundException e) {
                            googleAppId = null;
                        }
                    } else {
                        googleAppId = null;
                    }
                    // A missing or empty resource leaves the default empty value in place.
                    appIdentity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : defaultGoogleAppId;
                    // The admob_app_id resource is read only when a google_app_id was found. It
                    // then overwrites any custom id, even with null when that resource is absent.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources appResources1 = appContext.getResources();
                        int identifier2 = appResources1.getIdentifier("admob_app_id", "string",
                                TextUtils.isEmpty(resourcePackage) ? ResourcePackages.forContext(appContext) : resourcePackage);
                        String adMobAppId;
                        if (identifier2 != 0) {
                            try {
                                adMobAppId = appResources1.getString(identifier2);
                            } catch (Resources.NotFoundException e) {
                                adMobAppId = null;
                            }
                        } else {
                            adMobAppId = null;
                        }
                        appIdentity.adMobAppId = adMobAppId;
                    }
                    if (collectionEnabled) {
                        // The log shows the ad id when the google id is empty, and the google id
                        // otherwise.
                        appIdentity.log().verbose.log("App measurement enabled for app package, google app id",
                                appIdentity.packageName,
                                TextUtils.isEmpty(appIdentity.googleAppId) ? appIdentity.adMobAppId : appIdentity.googleAppId);
                    }
                } catch (IllegalStateException e) {
                    appIdentity.log().error.log("Fetching Google App Id failed with exception. appId",
                            Logger.safeAppId(packageName), e);
                }

                // The metadata entry names a string-array resource id. The event list is loaded
                // from that array, not from the metadata itself.
                appIdentity.safelistedEvents = null;
                MeasurementConfig config = owner.config;
                Objects.requireNonNull(config);
                Checks.notEmpty("analytics.safelisted_events");
                BaseBundle metadataBundle = config.getMetadata();
                Integer resourceId;
                // A null metadata bundle is logged and treated like a missing key.
                if (metadataBundle == null) {
                    config.log().error.log("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadataBundle.containsKey("analytics.safelisted_events")) {
                    resourceId = metadataBundle.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List safelistedEvents;
                // A resource id that does not resolve is logged and leaves the list null.
                if (resourceId != null) {
                    try {
                        String[] stringArray = ((MeasurementRuntime) config.runtime).context.getResources()
                                .getStringArray(resourceId);
                        if (stringArray != null) {
                            safelistedEvents = Arrays.asList(stringArray);
                        } else {
                            safelistedEvents = null;
                        }
                    } catch (Resources.NotFoundException e) {
                        config.log().error.log("Failed to load string array from metadata: resource not found", e);
                        safelistedEvents = null;
                    }
                } else {
                    safelistedEvents = null;
                }
                // an empty list or one with an invalid name is ignored
                boolean eventsValid = true;
                // A null list keeps eventsValid true, so null is assigned and nothing changes. For
                // ["a", "bad name"] the loop stops at the second entry, the flag goes false and
                // safelistedEvents stays null.
                if (safelistedEvents != null) {
                    if (safelistedEvents.isEmpty()) {
                        appIdentity.log().userWarning.log("Safelisted event list is empty. Ignoring");
                        eventsValid = false;
                    } else {
                        Iterator events = safelistedEvents.iterator();
                        while (events.hasNext()) {
                            String eventName = (String) events.next();
                            if (!appIdentity.getUtils().isValidName("safelisted event", eventName)) {
                                eventsValid = false;
                                break;
                            }
                        }
                    }
                }
                if (eventsValid) {
                    appIdentity.safelistedEvents = safelistedEvents;
                }

                // The instant-app check needs the package manager; without one the flag is 0.
                if (packageManager != null) {
                    appIdentity.instantAppFlag = InstantApps.isInstantApp(appContext) ? 1 : 0;
                } else {
                    appIdentity.instantAppFlag = 0;
                }
                // The identity counts itself toward the shared component counter only after every
                // field is set.
                owner.initializedCount.incrementAndGet();
                appIdentity.initialized = true;

                // checkServiceInitialized is repeated before each logger use. Every log call below
                // is guarded the same way.
                Logger logger = runtime.logger;
                MeasurementRuntime.checkServiceInitialized(logger);
                Long version = 106000L;
                LogChannel info = logger.info;
                info.log("App measurement initialized, version", version);
                MeasurementRuntime.checkServiceInitialized(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // The debug-mode hints are shown only when no custom app id is set. isDebugApp
                // compares the app id against the configured debug package.
                String appId = identity.getAppId();
                boolean noCustomAppId = TextUtils.isEmpty(runtime.customAppId);
                MeasurementConfig runtimeConfig = runtime.config;
                if (noCustomAppId) {
                    if (utils.isDebugApp(appId, runtimeConfig.debugAppPackage)) {
                        MeasurementRuntime.checkServiceInitialized(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementRuntime.checkServiceInitialized(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                MeasurementRuntime.checkServiceInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = runtime.componentCount;
                AtomicInteger initializedCount = runtime.initializedCount;
                // A mismatch logs both values. For example, componentCount 5 against 4 initialized
                // logs "Not all components initialized" with 5 and 4, and startup still continues.
                if (componentCount != initializedCount.get()) {
                    MeasurementRuntime.checkServiceInitialized(logger);
                    Integer expected = runtime.componentCount;
                    Integer initialized = initializedCount.get();
                    logger.error.log("Not all components initialized", expected, initialized);
                }

                // The runtime is marked started after its components exist but before consent,
                // trigger and upload setup run.
                runtime.started = true;
                InitConfig initConfig = initParams.initConfig;
                WorkerScheduler workerScheduler = runtime.scheduler;
                MeasurementRuntime.checkServiceInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                FeatureSnapshot.load();
                // The trigger receiver is registered only when the flag is on and utils reports
                // trigger support equal to 1. The same test is repeated at the end of this case to
                // start a background thread.
                if (runtimeConfig.isEnabled(null, MeasurementFlags.triggerReceiver)) {
                    MeasurementRuntime.checkInitialized(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1L) {
                        utils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
                        TriggerReceiver receiver = new TriggerReceiver(utilsRuntime);
                        Context receiverContext = utilsRuntime.context;
                        // API 33 and later use a separate registration path; both paths get the
                        // same receiver, filter and flag value.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReceiverCompat.api33.register(receiverContext, receiver, filter, null, null, 2);
                        } else {
                            ReceiverCompat.legacy.register(receiverContext, receiver, filter, null, null, 2);
                        }
                        utils.log().debug.log("Registered app receiver");
                    }
                }

                MeasurementRuntime.checkInitialized(prefs);
                // The stored consent is the fallback. Manifest defaults win first, then a reset
                // when a google app id exists, then the init bundle.
                ConsentSettings consent = prefs.getConsent();
                ConsentStatus adStorage = runtimeConfig.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorage = runtimeConfig.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                ConsentSettings.Type analyticsStorageType = ConsentSettings.Type.ANALYTICS_STORAGE;
                long creationTime = runtime.creationTime;
                AnalyticsFrontend frontend = runtime.frontend;
                ConsentSettings defaultConsent = null;
                // Manifest defaults apply only if at least one of them is set and source -10 may
                // override the stored source. With no stored source the default of 100 is used.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                        && ConsentSettings.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentSettings.Type.class);
                    map.put(ConsentSettings.Type.AD_STORAGE, adStorage);
                    map.put(analyticsStorageType, analyticsStorage);
                    defaultConsent = new ConsentSettings(map, -10);
                } else if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())) {
                    int source = consent.source;
                    if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                        MeasurementRuntime.checkComponentInitialized(frontend);
                        frontend.setConsent(new ConsentSettings(-10), creationTime, false);
                    }
                } else if (initConfig != null) {
                    Bundle extras = initConfig.extras;
                    // Bundle consent uses source 30. It is applied only when the bundle sets at
                    // least one status; a bundle where every status is uninitialized is ignored.
                    if (extras != null && ConsentSettings.canOverride(30, prefs.getPreferences().getInt("consent_source", 100))) {
                        ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, extras);
                        Iterator<ConsentStatus> statuses = bundleConsent.statuses.values().iterator();
                        while (statuses.hasNext()) {
                            if (statuses.next() != uninitialized) {
                                defaultConsent = bundleConsent;
                                break;
                            }
                        }
                    }
                }
                // An adopted default replaces the consent variable, so applyConsent below uses it
                // rather than the stored settings.
                if (defaultConsent != null) {
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    frontend.setConsent(defaultConsent, creationTime, true);
                    consent = defaultConsent;
                }
                MeasurementRuntime.checkComponentInitialized(frontend);
                frontend.applyConsent(consent);

                prefs.checkOnWorkerThread();
                // The DMA source comes from the stored settings string, which is parsed even when
                // it is absent and read as null.
                int dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
                // The ad personalization default is only logged here; nothing is stored from it.
                ConsentStatus adPersonalization = runtimeConfig.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    MeasurementRuntime.checkServiceInitialized(logger);
                    logger.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                }
                ConsentStatus adUserData = runtimeConfig.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                MeasurementRuntime frontendRuntime = (MeasurementRuntime) frontend.runtime;
                // DMA consent follows the same precedence as storage consent: first the manifest
                // ad user data default, then a reset when a google app id exists and the stored
                // source is 0 or 30, then the init bundle.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    EnumMap map = new EnumMap<>(ConsentSettings.Type.class);
                    map.put(ConsentSettings.Type.AD_USER_DATA, adUserData);
                    frontend.setDmaConsent(new DmaConsent(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    frontend.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    // Both bundle steps need an empty google app id and init params. The bundle's
                    // DMA consent is applied only if one of its statuses is set.
                    if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initConfig != null) {
                        Bundle extras = initConfig.extras;
                        if (extras != null && ConsentSettings.canOverride(30, dmaSource)) {
                            DmaConsent bundleDmaConsent = DmaConsent.fromBundle(30, extras);
                            Iterator<ConsentStatus> statuses = bundleDmaConsent.statuses.values().iterator();
                            while (statuses.hasNext()) {
                                if (statuses.next() != uninitialized) {
                                    MeasurementRuntime.checkComponentInitialized(frontend);
                                    frontend.setDmaConsent(bundleDmaConsent, true);
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initConfig != null) {
                        Bundle extras = initConfig.extras;
                        // The personalized-ads user property is written only while prefs hold no
                        // value for it and the bundle actually provides one. Its timestamp is the
                        // current wall-clock time.
                        if (extras != null && prefs.personalizedAds.get() == null) {
                            Boolean personalizedAds = DmaConsent.personalizedAds(extras);
                            if (personalizedAds != null) {
                                MeasurementRuntime.checkComponentInitialized(frontend);
                                String value = personalizedAds.toString();
                                Objects.requireNonNull(frontendRuntime.clock);
                                long currentTimeMillis = System.currentTimeMillis();
                                frontend.setUserProperty(initConfig.origin, "allow_personalized_ads", value, false, currentTimeMillis);
                            }
                        }
                    }
                }

                Boolean tcfEnabled = runtimeConfig.getMetadataBoolean("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the metadata explicitly says false, so a missing key
                // enables it.
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    MeasurementRuntime.checkServiceInitialized(logger);
                    logger.debug.log("TCF client enabled.");
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    frontend.checkOnWorkerThread();
                    frontend.log().debug.log("Register tcfPrefChangeListener.");
                    // The listener and updater are created only once and reused on later calls.
                    // The listener is then registered on the default preferences, and the data is
                    // read immediately instead of waiting for the first change.
                    if (frontend.tcfListener == null) {
                        frontend.tcfUpdater = new TcfUpdater(frontend, frontendRuntime, 0);
                        TcfPrefListener listener = new TcfPrefListener();
                        listener.frontend = frontend;
                        frontend.tcfListener = listener;
                    }
                    frontend.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener);
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    frontend.updateTcfData();
                }

                LongPref firstOpenTime = prefs.firstOpenTime;
                // A stored zero means no first open was recorded, so the runtime's creation time
                // is persisted. An existing value is never overwritten here.
                if (firstOpenTime.get() == 0L) {
                    MeasurementRuntime.checkServiceInitialized(logger);
                    Long firstOpen = creationTime;
                    logger.verbose.log("Persisting first open", firstOpen);
                    firstOpenTime.set(creationTime);
                }
                MeasurementRuntime.checkComponentInitialized(frontend);
                TriggerState triggerState = frontend.triggerState;
                // Pending trigger URIs are cleared from prefs only when triggers are enabled and
                // marked pending.
                if (triggerState.isEnabled() && triggerState.isPending()) {
                    MeasurementPrefs triggerPrefs = triggerState.runtime.prefs;
                    MeasurementRuntime.checkInitialized(triggerPrefs);
                    triggerPrefs.triggerUris.set(null);
                }

                // A runtime that is not ready but enabled logs each missing permission or
                // component and then states that uploading is impossible. A runtime that is
                // neither ready nor enabled logs nothing here.
                if (!runtime.isReady()) {
                    if (runtime.isEnabled()) {
                        MeasurementRuntime.checkInitialized(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.checkServiceInitialized(logger);
                            logger.error.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.checkServiceInitialized(logger);
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context runtimeContext = runtime.context;
                        // The receiver and service checks are skipped for instant apps and when
                        // the config reports package-side mode.
                        if (!PackageChecks.of(runtimeContext).isCallerInstantApp() && !runtimeConfig.isPackageSide()) {
                            if (!MeasurementUtils.isReceiverEnabled(runtimeContext)) {
                                MeasurementRuntime.checkServiceInitialized(logger);
                                logger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(runtimeContext)) {
                                MeasurementRuntime.checkServiceInitialized(logger);
                                logger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.checkServiceInitialized(logger);
                        logger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGoogleAppId = TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId());
                    StringPref appInstanceId = prefs.appInstanceId;
                    boolean hasAppIds = true;
                    // Either a google app id or an ad id is enough to go on; with neither, the id
                    // reconciliation below is skipped.
                    if (noGoogleAppId) {
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.ensureInitialized();
                        hasAppIds = !TextUtils.isEmpty(currentIdentity.adMobAppId);
                    }
                    if (hasAppIds) {
                        runtime.checkReady();
                        String googleAppId = runtime.getIdentity().getGoogleAppId();
                        prefs.checkOnWorkerThread();
                        String storedGoogleAppId = prefs.getPreferences().getString("gmp_app_id", null);
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.ensureInitialized();
                        String adMobAppId = currentIdentity.adMobAppId;
                        prefs.checkOnWorkerThread();
                        // The ids are compared with those stored by the previous start. Any change
                        // rebuilds local state so data from one app id is not mixed with another.
                        if (MeasurementUtils.appIdsChanged(googleAppId, storedGoogleAppId, adMobAppId,
                                prefs.getPreferences().getString("admob_app_id", null))) {
                            MeasurementRuntime.checkServiceInitialized(logger);
                            logger.info.log("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnWorkerThread();
                            prefs.checkOnWorkerThread();
                            // measurement_enabled is read before the clear and written back after
                            // it. It is the only preference that survives the reset.
                            Boolean measurementEnabled;
                            if (prefs.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor clearEditor = prefs.getPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor enabledEditor = prefs.getPreferences().edit();
                                enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                enabledEditor.apply();
                            }
                            // After the clear, the local store is reset, the service client
                            // reconnects, the first open time restarts at creation time and the
                            // instance id is dropped.
                            runtime.getLocalStore().reset();
                            runtime.serviceClient.disconnect();
                            runtime.serviceClient.connect();
                            firstOpenTime.set(creationTime);
                            appInstanceId.set(null);
                        }
                        // The current ids are stored even when nothing changed, so the next start
                        // compares against them.
                        String newGoogleAppId = runtime.getIdentity().getGoogleAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor googleAppIdEditor = prefs.getPreferences().edit();
                        googleAppIdEditor.putString("gmp_app_id", newGoogleAppId);
                        googleAppIdEditor.apply();
                        AppIdentity latestIdentity = runtime.getIdentity();
                        latestIdentity.ensureInitialized();
                        String newAdMobAppId = latestIdentity.adMobAppId;
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor adMobAppIdEditor = prefs.getPreferences().edit();
                        adMobAppIdEditor.putString("admob_app_id", newAdMobAppId);
                        adMobAppIdEditor.apply();
                    }
                    // Without analytics storage consent the app instance id is discarded before it
                    // is cached on the frontend.
                    if (!prefs.getConsent().isGranted(analyticsStorageType)) {
                        appInstanceId.set(null);
                    }
                    MeasurementRuntime.checkComponentInitialized(frontend);
                    frontend.setCachedAppInstanceId(appInstanceId.get());
                    MeasurementRuntime.checkInitialized(utils);
                    boolean hasRemoteConfig = false;
                    // A class is loaded by name only to test whether it is on the classpath; its
                    // absence is the expected case and is not logged.
                    try {
                        ((MeasurementRuntime) utils.runtime).context.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException e) {
                        // remote config is optional
                    }
                    // Stored rollouts are cleared when that class is missing, with a warning if
                    // any were set.
                    if (!hasRemoteConfig) {
                        StringPref rollouts = prefs.rollouts;
                        if (!TextUtils.isEmpty(rollouts.get())) {
                            MeasurementRuntime.checkServiceInitialized(logger);
                            logger.warning.log("Remote config removed with active feature rollouts");
                            rollouts.set(null);
                        }
                    }
                    // The id check is run again because the reconciliation above may have changed
                    // the identity.
                    boolean canStart = true;
                    if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())) {
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.ensureInitialized();
                        canStart = !TextUtils.isEmpty(currentIdentity.adMobAppId);
                    }
                    if (canStart) {
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences preferences = prefs.preferences;
                        // The deferred-collection flag is written only if prefs are not loaded or
                        // hold no value yet, and only when metadata does not deactivate
                        // collection. It stores the inverse of the enabled state.
                        if (preferences == null || !preferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = runtimeConfig.getMetadataBoolean("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                prefs.setDeferredAnalyticsCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementRuntime.checkComponentInitialized(frontend);
                            frontend.startCollection();
                        }
                        ActivityTracker activityTracker = runtime.activityTracker;
                        MeasurementRuntime.checkComponentInitialized(activityTracker);
                        activityTracker.timer.reset();
                        // A new reference is passed, so this call only starts the instance id
                        // request; its result is not read here.
                        runtime.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                        ServiceClient client = runtime.getServiceClient();
                        Bundle defaultEventParams = prefs.defaultEventParams.get();
                        client.checkOnWorkerThread();
                        client.ensureInitialized();
                        // App metadata is built with false and sent with the stored default event
                        // parameters through a ServiceTask with id 3.
                        AppMetadata appMetadata = client.buildAppMetadata(false);
                        client.runOnService(new ServiceTask(client, appMetadata, defaultEventParams, 3));
                    }
                }

                FeatureSnapshot.load();
                if (runtimeConfig.isEnabled(null, MeasurementFlags.triggerReceiver)) {
                    MeasurementRuntime.checkInitialized(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1L) {
                        MeasurementRuntime.checkComponentInitialized(frontend);
                        // When triggers are supported, a new thread runs a FrontendTask with id 0
                        // against the frontend.
                        FrontendTask frontendTask = new FrontendTask(0);
                        frontendTask.frontend = frontend;
                        new Thread(frontendTask).start();
                    }
                }
                // The init flag is set last. If any earlier step throws, it stays unset.
                prefs.initFlag.set(true);
                return;
            }
            case 5: {
                ServiceHost host = (ServiceHost) this.target;
                // The handler is started before the metadata is processed.
                host.handler.ensureStarted();
                host.handler.process((AppMetadata) this.argument);
                return;
            }
            case 6: {
                // The reference doubles as the lock. A thread waiting on it wakes when the flag
                // string is set, and the finally block sends notify even if the lookup throws,
                // leaving the reference unchanged.
                AtomicReference reference = (AtomicReference) this.argument;
                synchronized (reference) {
                    try {
                        MeasurementRuntime owner = (MeasurementRuntime) ((AnalyticsFrontend) this.target).runtime;
                        reference.set(owner.config.getFlagString(owner.getIdentity().getAppId(), MeasurementFlags.configValue));
                    } finally {
                        reference.notify();
                    }
                }
                return;
            }
            case 7: {
                // Case 7 reacts only while a service is held. It clears it, logs the component
                // name and reconnects, and a repeated disconnect after that does nothing.
                ServiceClient client = ((ServiceConnectionTask) this.target).client;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.log().verbose.log("Disconnected from device MeasurementService", (ComponentName) this.argument);
                    client.checkOnWorkerThread();
                    client.connect();
                }
                return;
            }
            default: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
                MeasurementUtils utils = service.d.utils;
                MeasurementRuntime.checkInitialized(utils);
                MeasurementRuntime runtime = service.d;
                // A null measurementEnabled is reported as false.
                boolean measurementEnabled = runtime.measurementEnabled != null && runtime.measurementEnabled;
                utils.sendBoolean((BooleanReceiver) this.argument, measurementEnabled);
                return;
            }
        }
    }

    /**
     * Fixes id 2 and stores the callback as the argument and the state as the target, which is the
     * layout case 2 casts.
     */
    public TaskRunnable2(ConstraintsCallback callback, ConstraintsState state) {
        super();
        this.taskId = 2;
        this.argument = callback;
        this.target = state;
    }
}
