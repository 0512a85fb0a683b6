package com.ixvano.host

import android.app.job.JobParameters
import android.os.Looper
import com.ixvano.host.features.splash.PermissionsViewModel
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARetrofitProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * What the events list, account and admin tests share: running the main looper while replies
 * arrive on other threads, and the remote config the app fetches before any networking.
 */
object ScreensTestSupport {

    /** Runs the main looper until the condition holds, or the timeout passes. */
    fun awaitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** The app's own remote config fetch, as its launcher runs it, from the Remote Config stand-in. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun fetchRemoteConfig() {
        StartSupport.useLocalRemoteConfig()
        var fetched: Boolean? = null
        GlobalScope.launch(Dispatchers.Main) { fetched = PermissionsViewModel().fetchApiRemoteConfig() }
        check(awaitUntil { fetched != null } && fetched == true) { "the remote config fetch failed" }
    }

    /**
     * Points the app at the backend stand-in: the admin base URL setting, then the app's own
     * rebuild of its REST clients. The providers are process-wide objects, so without the rebuild
     * they would keep the base URL an earlier test in this JVM built them with.
     */
    fun pointAt(baseUrl: String) {
        StartSupport.pointAt(baseUrl)
        val koin = GlobalContext.get()
        koin.get<ARetrofitProvider>().rebuildRetrofits()
        koin.get<AApiServiceProvider>().rebuildApiServices()
    }

    /** The system hands a job its parameters; here they are built the same way, by reflection. */
    fun jobParameters(): JobParameters {
        val ctor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        ctor.isAccessible = true
        val args = ctor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 1
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return ctor.newInstance(*args.toTypedArray()) as JobParameters
    }
}
