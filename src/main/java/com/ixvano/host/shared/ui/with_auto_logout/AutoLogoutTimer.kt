package com.ixvano.host.shared.ui.with_auto_logout

import android.app.Activity
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.features.auto_logout.AutoLogoutManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.logging.MyCountDownTimer

/**
 * Signs the user out after the signed-in user's sessionLogoutInactiveSeconds pass without any
 * detected action, then opens the web login. A value of 0 turns auto logout off. Shared by the
 * auto-logout base activities.
 */
class AutoLogoutTimer(private val activity: Activity) {
    private var timer: MyCountDownTimer? = null
    private var disabled = false

    val inactiveSeconds: Int
        get() = Storage.authUser?.userProperties?.sessionLogoutInactiveSeconds ?: 0

    val isEnabled: Boolean
        get() = !disabled && inactiveSeconds > 0

    fun create() {
        timer?.cancel()
        timer = object : MyCountDownTimer(inactiveSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                logout()
            }
        }.also { AutoLogoutManager.AUTO_LOGOUT_TIMER_ID = it.tag }
    }

    fun start() {
        if (!isEnabled) return
        if (timer == null) create()
        timer?.start()
    }

    fun stop() {
        timer?.cancel()
    }

    fun disable() {
        disabled = true
        stop()
        timer = null
    }

    /**
     * A detected action starts the countdown again from the full time.
     */
    fun onActionDetected(isDetected: Boolean) {
        if (!isDetected || !isEnabled) return
        stop()
        start()
    }

    private fun logout() {
        AppLog.info("Auto logout after $inactiveSeconds s without activity")
        timer = null
        AutoLogoutManager.AUTO_LOGOUT_TIMER_ID = -1
        Storage.logout()
        WebLoginActivity.start(activity)
        activity.finish()
    }
}
