/*
 * Timber tree that reports to Firebase Crashlytics any log above INFO as a recorded exception. It
 * first sets custom keys for priority, tag and, when there is one, the message.
 */
package com.ixvano.host.shared.logging

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTimberTree : Timber.Tree() {

    companion object {
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Any priority other than 2, 3 or 4 passes here, e.g. WARN 5, ERROR 6 and ASSERT 7.
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            val tagName = tag ?: "empty_tag"
            val crashlytics = FirebaseCrashlytics.getInstance()
            // A throwable is recorded as is. A message with no throwable is wrapped in a
            // RuntimeException so it still shows as an exception. A blank message with no
            // throwable records nothing.
            if (!message.isNullOrBlank() && t != null) {
                crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority.toString())
                crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tagName)
                crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
                crashlytics.recordException(t)
            } else if (message.isNullOrBlank() && t != null) {
                crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority.toString())
                crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tagName)
                crashlytics.recordException(t)
            } else if (!message.isNullOrBlank()) {
                crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority.toString())
                crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tagName)
                crashlytics.recordException(RuntimeException(message))
            }
        }
    }
}
