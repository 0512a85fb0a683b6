/*
 * Adds a category tag to messages and sends them to Timber at a priority fixed per instance. Each
 * tag method passes its tag to the private log method, which drops messages that
 * canPrintMessageToLog rejects. Accepted messages are formatted by createMessage and routed to the
 * Timber call that matches the priority. Only appCacheE overrides the instance priority, forcing
 * ERROR and attaching a throwable.
 */
package com.ixvano.host.extensions

import android.annotation.SuppressLint
import android.util.Log

import com.ixvano.host.shared.logging.canPrintMessageToLog

import timber.log.Timber

/**
 * Each instance logs at one fixed priority and the tag methods only pick the tag, so choose the
 * level first, e.g. plank.error().sync(msg).
 */
@Suppress("TooManyFunctions", "detekt:LongParameterList")
class PlankLogger(val level: Int = Log.DEBUG) {

    /**
     * The factories let a caller pick a level without an instance, e.g.
     * PlankLogger.warn().kiosk(msg).
     */
    companion object {
        fun info(): PlankLogger {
            return PlankLogger(Log.INFO)
        }

        fun debug(): PlankLogger {
            return PlankLogger(Log.DEBUG)
        }

        fun error(): PlankLogger {
            return PlankLogger(Log.ERROR)
        }

        fun warn(): PlankLogger {
            return PlankLogger(Log.WARN)
        }

        fun verbose(): PlankLogger {
            return PlankLogger(Log.VERBOSE)
        }
    }

    /**
     * These return a new logger and ignore this instance's level, so a level can be chained
     * straight off the shared plank.
     */
    fun info(): PlankLogger {
        return PlankLogger(Log.INFO)
    }

    fun debug(): PlankLogger {
        return PlankLogger(Log.DEBUG)
    }

    fun error(): PlankLogger {
        return PlankLogger(Log.ERROR)
    }

    fun warn(): PlankLogger {
        return PlankLogger(Log.WARN)
    }

    fun verbose(): PlankLogger {
        return PlankLogger(Log.VERBOSE)
    }

    /**
     * Every supported level gives the same format: tag "sync" and message "done" give "#sync ⇢
     * done". Only a priority outside VERBOSE..ERROR gets the unsupported marker in front.
     */
    private fun createMessage(tag: String, message: String, priority: Int = level): String {
        return when (priority) {
            Log.VERBOSE -> "#$tag ⇢ $message"
            Log.DEBUG -> "#$tag ⇢ $message"
            Log.INFO -> "#$tag ⇢ $message"
            Log.WARN -> "#$tag ⇢ $message"
            Log.ERROR -> "#$tag ⇢ $message"
            else -> "PLANK_UNSUPPORTED_LOG_LEVEL; #$tag ⇢ $message"
        }
    }

    @SuppressLint("TimberExceptionLogging")
    private fun log(tag: String, message: String, priority: Int = level, throwable: Throwable? = null) {
        // Returning first means a rejected message is never formatted or handed to any Timber
        // tree.
        if (!canPrintMessageToLog(message)) return
        val messageWithTag = createMessage(tag, message, priority)
        when (priority) {
            Log.VERBOSE -> Timber.v(messageWithTag)
            Log.DEBUG -> Timber.d(messageWithTag)
            Log.INFO -> Timber.i(messageWithTag)
            // A throwable reaches Timber only at WARN and ERROR; at VERBOSE, DEBUG and INFO it is
            // dropped.
            Log.WARN -> if (throwable == null) Timber.w(messageWithTag) else Timber.w(throwable, messageWithTag)
            Log.ERROR -> if (throwable == null) Timber.e(messageWithTag) else Timber.e(throwable, messageWithTag)
            else -> Timber.d("PLANK_UNSUPPORTED_LOG_LEVEL; $messageWithTag")
        }
    }

    fun sync(message: String) {
        log("sync", message)
    }

    fun admin(message: String) {
        log("admin", message)
    }

    fun account(message: String) {
        log("account", message)
    }

    fun audit(message: String) {
        log("audit", message)
    }

    fun events(message: String) {
        log("events", message)
    }

    fun login(message: String) {
        log("login", message)
    }

    fun guests(message: String) {
        log("guests", message)
    }

    fun guestSync(message: String) {
        log("guestSync", message)
    }

    fun guestDetails(message: String) {
        log("guestDetails", message)
    }

    fun app(message: String) {
        log("app", message)
    }

    fun scanner(message: String) {
        log("scanner", message)
    }

    fun preferences(message: String) {
        log("preferences", message)
    }

    fun networking(message: String) {
        log("networking", message)
    }

    fun persistedLiveData(message: String) {
        log("persistedLiveData", message)
    }

    /**
     * The tag strings do not always match the method names ("fakenews", "MockInterceptor",
     * "PrintQueue", "realmMigration"), so filter logs by the string passed to log.
     */
    fun fakeNews(message: String) {
        log("fakenews", message)
    }

    fun mockInterceptor(message: String) {
        log("MockInterceptor", message)
    }

    fun kiosk(message: String) {
        log("kiosk", message)
    }

    fun printer(message: String) {
        log("printer", message)
    }

    fun lisnr(message: String) {
        log("lisnr", message)
    }

    fun printQueue(message: String) {
        log("PrintQueue", message)
    }

    fun migration(message: String) {
        log("realmMigration", message)
    }

    /**
     * This logs at the instance level, so it is debug when called on the shared plank.
     */
    fun appCacheD(message: String) {
        log("appCache", message)
    }

    /**
     * Because ERROR is forced, plank.appCacheE(ex, msg) reaches Timber.e(ex, msg) even from the
     * debug-level plank.
     */
    fun appCacheE(ex: Throwable, message: String) {
        log("appCache", message, Log.ERROR, ex)
    }

    fun analytics(message: String) {
        log("analytics", message)
    }

    fun listSwipe(message: String) {
        log("listswipe", message)
    }

    fun realm(message: String) {
        log("realm", message)
    }

    fun sso(message: String) {
        log("sso", message)
    }

    fun repeatingCoroutine(message: String) {
        log("repeatingCoroutine", message)
    }

    fun flow(message: String) {
        log("flow", message)
    }
}
