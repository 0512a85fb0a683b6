// Stand-in for the Datadog Android SDK's logs feature (see com/datadog/android/Datadog.kt):
// Logs, LogsConfiguration and Logger. Entries are written to logcat, nothing is uploaded.
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent

object Logs {
    @Volatile
    internal var configuration: LogsConfiguration? = null

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        check(Datadog.isInitialized()) { "Datadog must be initialized before the logs feature" }
        configuration = logsConfiguration
    }

    @JvmStatic
    fun isEnabled(): Boolean = configuration != null
}

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}

class Logger private constructor(
    private val name: String,
    private val service: String,
    private val sampleRate: Float
) {
    /**
     * Writes the entry when the logs feature is enabled, consent is granted and the entry falls
     * inside the sample rate.
     */
    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!Logs.isEnabled() || Datadog.trackingConsent != TrackingConsent.GRANTED) return
        if (sampleRate < 100f && Math.random() * 100 >= sampleRate) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, "$service/$name", text + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    class Builder {
        private var name = ""
        private var service = ""
        private var sampleRate = 100f

        fun setName(name: String) = apply { this.name = name }
        fun setService(service: String) = apply { this.service = service }
        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setBundleWithTraceEnabled(enabled: Boolean) = this
        fun setBundleWithRumEnabled(enabled: Boolean) = this
        fun setRemoteSampleRate(sampleRate: Float) = apply { this.sampleRate = sampleRate }
        fun build(): Logger = Logger(name, service, sampleRate)
    }
}
