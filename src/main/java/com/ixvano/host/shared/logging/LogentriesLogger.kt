/*
 * Timber tree that sends only ERROR logs to Logentries as JSON. For each error it reads device
 * info and the stored user id, email and current event id. It then builds a LogentriesMessage,
 * adds the tag and the throwable's localized message when they are non-blank, serializes it with
 * Gson, and sends it.
 */
package com.ixvano.host.shared.logging

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.util.DeviceInfo

import timber.log.Timber

import com.logentries.logger.AndroidLogger

class LogentriesLogger(
    private val context: Context,
    private val gson: Gson
) : Timber.Tree() {

    /**
     * Lazy, so the AndroidLogger is created on the first sent error, not when the tree is built.
     */
    private val logentriesLogger: AndroidLogger by lazy {
        AndroidLogger.newInstance(context)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logLevelName = when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }

        // In logging we are sending only errors
        if (priority != Log.ERROR) {
            return
        }

        // These values are read fresh on every error, so they reflect storage at the moment of
        // logging.
        val deviceInfo = DeviceInfo()
        val user = Storage.authUser
        val userId = user?.id
        val userEmail = Storage.email
        val eventId = Storage.currentEventId

        var stacktrace: String? = null
        // stacktrace stays null without a throwable; otherwise the frames become one string, e.g.
        // "[A.b(A.kt:3), C.d(C.kt:9)]".
        t?.stackTrace?.let { stackTrace ->
            stacktrace = stackTrace.contentDeepToString()
        }

        val logMessage = LogentriesMessage(
            priority = logLevelName,
            userId = userId,
            userEmail = userEmail,
            eventId = eventId,
            message = message,
            deviceInfo = deviceInfo,
            stackTrace = stacktrace
        )

        if (tag != null && !tag.isNullOrBlank()) logMessage.tag = tag
        if (t?.localizedMessage != null && !t.localizedMessage.isNullOrBlank()) logMessage.error = t.localizedMessage

        val msg = gson.toJson(logMessage, LogentriesMessage::class.java)
        // startLogger is called before every send, not once per tree.
        logentriesLogger.startLogger()
        logentriesLogger.send(msg)
    }
}
