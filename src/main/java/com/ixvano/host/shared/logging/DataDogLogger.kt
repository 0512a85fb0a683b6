package com.ixvano.host.shared.logging

import android.content.Context
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import unnamed.AppHelpers
import unnamed.CoreErrorMessages
import unnamed.CoreInstance
import unnamed.CoreNameMessage
import unnamed.DuplicateCoreMessage
import unnamed.EmptyExtras
import unnamed.HttpFailure
import unnamed.InternalLogger
import unnamed.LogEntry
import unnamed.LogEntryFactory
import unnamed.LogEventMapper
import unnamed.LogsModule
import unnamed.RateBasedSampler
import unnamed.SdkBootstrap
import unnamed.SdkConfig
import unnamed.SdkFeatureHost
import unnamed.SdkLogger
import unnamed.UnboundLogger
import unnamed.WriterLogSink

internal class DataDogLogger(
    context: Context,
    token: String,
    environment: String
) : AppLogger {

    private val consoleLogger: AppLogger = ConsoleLogger()

    private val amerLogger: SdkLogger
    private val emeaLogger: SdkLogger

    init {
        val coreSettings = SdkConfig.DEFAULT_CORE_SETTINGS
        val conf = SdkConfig(coreSettings, token, environment, "", null, true, EmptyExtras.INSTANCE)

        // Register the default core instance unless one already exists.
        val registry = SdkBootstrap.registry
        // Locking the registry makes the existence check and the registration a single step, so
        // two loggers built at once cannot both register the default core.
        synchronized(registry) {
            if (registry.instances["_dd.sdk_core.default"] != null) {
                UnboundLogger.INSTANCE.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    DuplicateCoreMessage.INSTANCE
                )
            } else {
                val instanceId = SdkBootstrap.instanceIds.generate("null/" + coreSettings.site.siteName)
                if (instanceId == null) {
                    UnboundLogger.INSTANCE.log(
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.USER,
                        CoreErrorMessages.MISSING_INSTANCE_ID
                    )
                } else {
                    val core = CoreInstance(context, instanceId, "_dd.sdk_core.default")
                    core.initialize(conf)
                    core.coreFeature().consentProvider.grant()
                    val instances = registry.instances
                    // This is checked again after initialize. An entry already present is kept,
                    // and this core is not stored.
                    if (instances.containsKey("_dd.sdk_core.default")) {
                        registry.internalLogger.log(
                            InternalLogger.Level.WARN,
                            InternalLogger.Target.USER,
                            CoreNameMessage("_dd.sdk_core.default", 5)
                        )
                    } else {
                        instances["_dd.sdk_core.default"] = core
                    }
                }
            }
        }

        val eventMapper = LogEventMapper<LogEntry>()

        val sdkCore = SdkBootstrap.getInstance(null) as SdkFeatureHost
        // The logs feature must be registered before buildLogger runs, because buildLogger looks
        // it up by the name "logs".
        sdkCore.registerFeature(LogsModule(sdkCore, eventMapper))

        SdkBootstrap.verbosity = 4

        amerLogger = buildLogger("AMER")
        emeaLogger = buildLogger("EMEA")
    }

    private fun buildLogger(name: String): SdkLogger {
        val sdkCore = SdkBootstrap.getInstance(null) as SdkFeatureHost
        val coreFeature = sdkCore.feature("logs")

        val logsFeature = coreFeature?.unwrap() as LogsModule?
        if (logsFeature == null) {
            sdkCore.internalLogger().log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                CoreErrorMessages.MISSING_LOGS_FEATURE
            )

            return SdkLogger(AppHelpers())
        }

        val logBuilder = LogEntryFactory("EventHub Host App - Android")
        return SdkLogger(
            WriterLogSink(
                name,
                logBuilder,
                sdkCore,
                logsFeature.writer,
                true,
                true,
                true,
                RateBasedSampler<LogEntry>(100f),
                -1
            )
        )
    }

    private val attributesPrefix = "app_"

    /**
     * Every key gets the "app_" prefix, e.g. data {"screen" to "Home"} becomes "app_screen". The
     * user id is 0 when no user is stored. A "userId" entry in data overwrites it because data is
     * copied last.
     */
    private fun getAttributes(throwable: Exception?, data: Map<String, Any>?): Map<String, Any> {

        val out = mutableMapOf<String, Any>()
        out["${attributesPrefix}userId"] = Storage.authUser?.id ?: 0

        // Only an HttpFailure contributes a response error body, stored as app_errorBody.
        val responseBody = if (throwable is HttpFailure) {
            throwable.response?.errorBody
        } else {
            null
        }

        responseBody?.let {
            out["${attributesPrefix}errorBody"] = it.string()
        }

        data?.forEach { (key, value) ->
            out["$attributesPrefix$key"] = value
        }

        return out
    }

    /**
     * Debug messages go to the console logger only, never to Datadog.
     */
    override fun debug(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {

            consoleLogger.debug(msg, throwable, data)

        }
    }

    override fun info(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            // The console logger receives the prefixed attributes, not the raw data.
            val attributes = getAttributes(throwable, data)
            SdkLogger.emit(getLogger(), 4, it, throwable, attributes)
            consoleLogger.info(msg, throwable, attributes)
        }
    }

    override fun warn(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            SdkLogger.emit(getLogger(), 5, it, throwable, attributes)
            consoleLogger.warn(msg, throwable, attributes)
        }
    }

    override fun error(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            SdkLogger.emit(getLogger(), 6, it, throwable, attributes)
            consoleLogger.error(msg, throwable, attributes)
        }
    }

    override fun critical(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let {
            val attributes = getAttributes(throwable, data)
            SdkLogger.emit(getLogger(), 7, it, throwable, attributes)
            consoleLogger.critical(msg, throwable, attributes)
        }
    }

    /**
     * The region is read on every call, so a region change applies from the next message. Every
     * region other than EMEA goes to the AMER logger.
     */
    private fun getLogger(): SdkLogger {
        val region = Storage.region
        return if( region == SplashRegion.EMEA ){
            emeaLogger
        } else {
            amerLogger
        }
    }
}
