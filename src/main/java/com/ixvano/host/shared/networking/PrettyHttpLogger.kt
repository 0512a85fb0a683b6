/*
 * Filters and formats HttpLoggingInterceptor lines for AppLog.debug. log sends trimmed lines that
 * begin with "{" to dumpJson and all other lines to dumpString. dumpResponse decides whether JSON
 * bodies are pretty-printed or logged only as a length, and whether header lines are shown.
 */
package com.ixvano.host.shared.networking

import com.google.gson.JsonParser
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.shared.logging.AppLog
import okhttp3.logging.HttpLoggingInterceptor

class PrettyHttpLogger : HttpLoggingInterceptor.Logger {

    private val enableLog = true
    private var dumpResponse = false
    private var includeResponseHeaders = false

    private fun dump(message: String) {
        if (enableLog) {
            AppLog.debug(message)
        }
    }

    private fun dumpJson(message: String) {
        if (dumpResponse) {
            try {
                val resultToken = JsonParser().parse(message)
                val tokenAsString: String = GsonInstance.gson.toJson(resultToken)
                dump(tokenAsString)
            } catch (e: Exception) {
                // Not parseable as JSON: log the raw message instead
                dump(message)
            }
        } else {
            dump("Bytes: ${message.length}")
        }
    }

    private fun dumpString(message: String) {
        if (message.trim().isEmpty()) {
            return
        }
        if (dumpResponse) {
            // A header such as "Content-Type: application/json" contains ": " and is logged only
            // when includeResponseHeaders is set.
            if (includeResponseHeaders || !message.contains(": ")) {
                dump(message)
            }
        } else if (message.startsWith("<--") || message.startsWith("-->")) {
            dump(message)
        } else if (!message.contains(": ")) {
            dump(message)
        }
    }

    override fun log(message: String) {
        // A JSON array body starting with "[" does not match here and goes through dumpString.
        if (message.trim().startsWith("{")) {
            dumpJson(message)
        } else {
            dumpString(message)
        }
    }
}
