/*
 * Writes log calls to logcat under the tag "AppLog". It is the default logger in AppLog and also
 * serves as DataDogLogger's local echo.
 */
package com.ixvano.host.shared.logging

import android.util.Log

/**
 * Default console logger.
 */
internal class ConsoleLogger : AppLogger {

    private fun log(
                    msg: String?, throwable: Exception?,
                    data: Map<String, Any>?) {
        // Every level uses the debug priority, so levels differ only by their text prefix, and
        // data is never printed.
        Log.d("AppLog", msg.orEmpty(), throwable)
    }

    override fun debug(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        // A null message drops the whole call, including the throwable.
        msg?.let { log(it, throwable, data) }
    }

    override fun info(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let { log("[INFO] $it", throwable, data) }
    }

    override fun warn(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let { log("[WARN] $it", throwable, data) }
    }

    override fun error(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let { log("[ERROR] $it", throwable, data) }
    }

    override fun critical(msg: String?, throwable: Exception?, data: Map<String, Any>?) {
        msg?.let { log("[CRITICAL] $it", throwable, data) }
    }
}
