// Stand-in for the Datadog Android SDK (com.datadog.android, logs only): the hosted log intake
// can't be reached here. Only the public members the app calls exist; log entries go to the
// Android log (logcat) instead of being uploaded.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile
    internal var configuration: Configuration? = null

    @Volatile
    internal var trackingConsent: TrackingConsent = TrackingConsent.PENDING

    @Volatile
    internal var verbosity: Int = Int.MAX_VALUE

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        synchronized(this) {
            if (this.configuration != null) {
                Log.w("Datadog", "The Datadog SDK is already initialized; this call is ignored")
                return
            }
            this.configuration = configuration
            this.trackingConsent = trackingConsent
        }
    }

    @JvmStatic
    fun isInitialized(): Boolean = configuration != null

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }
}
