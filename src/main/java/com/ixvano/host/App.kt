/*
 * Sets up the app's process-wide services when the process starts, and lets other code schedule a
 * background guest sync job. onCreate starts Hawk, ThreeTen time zone data and Koin, then prepares
 * Storage and migrates old stored fields. After that it turns on Firebase collection and sets up
 * logging, fonts, image loading, analytics and activity lifecycle tracking. The injected
 * FirebaseAnalytics is resolved on first use in initAnalytics, which runs after startKoin, and the
 * ITopActivityProvider lookup also happens after Koin has started.
 */
package com.ixvano.host

import android.annotation.SuppressLint
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.orhanobut.hawk.Hawk
import com.ixvano.host.di.koinModules
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.fonts.CustomSplashTypeface
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.CoilProvider
import com.ixvano.host.shared.ui.ITopActivityProvider
import com.ixvano.host.shared.util.MiscUtils
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

@SuppressLint("MissingPermission")
open class App : Application() {
    var isRunningTest = false

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    /**
     * Built once, on the first startGuestSyncJob call. The job id is the stored user's id, or 1
     * when no user is stored. The backoff is linear from 10 seconds, so retries wait about 10, 20,
     * then 30 seconds.
     */
    private val guestSyncJob by lazy {
        val componentName = ComponentName(this, GuestSyncService::class.java)

        val jobId = Storage.authUser?.id
            ?: 1

        val builder = JobInfo.Builder(jobId, componentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .setBackoffCriteria(10_000, JobInfo.BACKOFF_POLICY_LINEAR)

        builder.setExpedited(true)

        builder.build()
    }

    private fun initAnalytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    private fun initLogger() {
        AppLog.initialize(this)
    }

    /**
     * Moves the tokens out of the deprecated session object and then clears it. Also moves the
     * email out of the user record. Each step is skipped once its old value is null, so repeated
     * launches change nothing.
     */
    private fun initSensitiveData() {
        with(Storage) {
            val session = authSessionDeprecated
            if (session != null) {
                accessToken = session.accessToken
                refreshToken = session.refreshToken

                authSessionDeprecated = null
            }

            val emailDeprecated = authUser?.emailDeprecated
            if (emailDeprecated != null) {
                email = emailDeprecated
                // Changes a read copy and assigns it back, so the cleared email goes through
                // Storage's setter.
                val authUser = authUser
                if (authUser != null) {
                    authUser.emailDeprecated = null
                    this.authUser = authUser
                }
            }
        }
    }

    open fun initKoin() {
        if (MiscUtils.isRunningTest()) {
            throw RuntimeException("Wrong initKoin called - should be TestApp.initKoin!")
        }

        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(koinModules)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the code below can read App.instance.
        instance = this

        Hawk.init(applicationContext).build()

        AndroidThreeTen.init(this)

        initKoin()
        Storage.initSharedStorage(this)
        initSensitiveData()
        initAnalytics()
        initLogger()

        CustomSplashTypeface.setDefaultFont("SERIF", "fonts/graphik_regular.otf")
        CoilProvider.init(instance.applicationContext)

        AnalyticsManager.initAnalyticsWithSingleton(instance.applicationContext)

        registerActivityLifecycleCallbacks(getKoin().get<ITopActivityProvider>().callbacks)
    }

    fun startGuestSyncJob() {
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        // Scheduling reuses the same job id, so it replaces any pending job with that id.
        val result = jobScheduler.schedule(guestSyncJob)
        if (result == JobScheduler.RESULT_SUCCESS) {
            AppLog.debug("GuestSyncService job scheduled")
        }
        else {
            AppLog.warn("GuestSyncService job not scheduled")
        }
    }

    companion object {
        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set
    }
}
