/*
 * Routes all app logging through one swappable AppLogger. Calls go to a console logger until
 * initialize finds a stored Datadog token and replaces it with a DataDogLogger, which then handles
 * every level.
 */
package com.ixvano.host.shared.logging

import android.content.Context
import com.ixvano.host.shared.Storage

object AppLog {

    /**
     * Console output remains in use if initialize is never called or no token is stored.
     */
    private var logger: AppLogger = ConsoleLogger()

    fun initialize(context: Context) {
        val token = Storage.datadogToken ?: return
        logger = DataDogLogger(context, token, "production")
        debug("AppLog: logger switched to Datadog")
    }

    fun debug(message: String?, throwable: Exception? = null, data: Map<String, Any>? = null) {
        logger.debug(message, throwable, data)
    }

    fun info(message: String?, throwable: Exception? = null, data: Map<String, Any>? = null) {
        logger.info(message, throwable, data)
    }

    fun warn(message: String?, throwable: Exception? = null, data: Map<String, Any>? = null) {
        logger.warn(message, throwable, data)
    }

    fun error(message: String?, throwable: Exception? = null, data: Map<String, Any>? = null) {
        logger.error(message, throwable, data)
    }

    fun critical(message: String?, throwable: Exception? = null, data: Map<String, Any>? = null) {
        logger.critical(message, throwable, data)
    }
}
