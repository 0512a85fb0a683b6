/*
 * Sends info-level and higher log calls to Datadog and echoes every call to a console logger. The
 * constructor initializes the SDK, enables logs and then builds two named loggers. Each call picks
 * one of these loggers by the region stored at that moment. It attaches attributes built from the
 * current user, an HTTP error body and the caller's data.
 */
package com.ixvano.host.shared.logging

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import retrofit2.HttpException

internal class DataDogLogger(
    context: Context,
    token: String,
    environment: String
) : AppLogger {

    private val consoleLogger: AppLogger = ConsoleLogger()

    private val amerLogger: Logger
    private val emeaLogger: Logger

    init {
        // A second initialize is ignored by the SDK, which keeps the first core.
        Datadog.initialize(
            context,
            Configuration.Builder(token, environment, "").build(),
            TrackingConsent.GRANTED
        )
        // The logs feature must be enabled before the loggers are built.
        Logs.enable(LogsConfiguration.Builder().build())

        // Sets the verbosity of the SDK's own internal logging, not which app messages are sent.
        Datadog.setVerbosity(Log.INFO)

        // Both loggers share one setup and differ only in name, and the sample rate of 100 sends
        // every log.
        amerLogger = buildLogger("AMER")
        emeaLogger = buildLogger("EMEA")
    }

    private fun buildLogger(name: String): Logger {
        return Logger.Builder()
            .setName(name)
            .setService("EventHub Host App - Android")
            .setNetworkInfoEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setBundleWithRumEnabled(true)
            .setRemoteSampleRate(100f)
            .build()
    }

    private val attributesPrefix = "app_"

    private fun getAttributes(throwable: Exception?, data: Map<String, Any>?): Map<String, Any> {

        val out = mutableMapOf<String, Any>()
        // A missing auth user is recorded as 0.
        out["${attributesPrefix}userId"] = Storage.authUser?.id ?: 0

        // Only an HttpException contributes a response error body, stored as app_errorBody.
        val responseBody = if (throwable is HttpException) {
            throwable.response()?.errorBody()
        } else {
            null
        }

        responseBody?.let {
            // Reading the body consumes its stream, so any later read of the same error body
            // elsewhere gets nothing.
            out["${attributesPrefix}errorBody"] = it.string()
        }

        // Caller keys are prefixed and written last, so data of {"userId": 5} becomes app_userId =
        // 5 and replaces the stored user id.
        data?.forEach { (key, value) ->
            out["$attributesPrefix$key"] = value
        }

        return out
    }

    override fun debug(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {

            // Debug messages stay local and are never sent to Datadog.
            consoleLogger.debug(msg, throwable, data)

        }
    }

    override fun info(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            // Priorities 4 to 7 are android.util.Log's INFO, WARN, ERROR and ASSERT values. The
            // console copy receives the prefixed attributes, which it does not print.
            getLogger().log(4, it, throwable, attributes)
            consoleLogger.info(msg, throwable, attributes)
        }
    }

    override fun warn(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            getLogger().log(5, it, throwable, attributes)
            consoleLogger.warn(msg, throwable, attributes)
        }
    }

    override fun error(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            getLogger().log(6, it, throwable, attributes)
            consoleLogger.error(msg, throwable, attributes)
        }
    }

    override fun critical(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            getLogger().log(7, it, throwable, attributes)
            consoleLogger.critical(msg, throwable, attributes)
        }
    }

    private fun getLogger(): Logger {
        // The region is read on every call, so a region change takes effect on the next log, and
        // any value other than EMEA goes to the AMER logger.
        val region = Storage.region
        return if( region == SplashRegion.EMEA ){
            emeaLogger
        } else {
            amerLogger
        }
    }
}
