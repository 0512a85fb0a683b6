package com.ixvano.host.shared.ui.with_auto_logout

import android.view.GestureDetector
import android.view.MotionEvent
import com.ixvano.host.shared.ui.BaseActivity

/**
 * BaseActivity that signs the user out after a time without interaction (see AutoLogoutTimer). Every
 * touch goes through a GestureDetector to this activity's gesture callbacks, which report the
 * interaction with setIsActionDetectedNewValue.
 */
abstract class BaseActivityWithAutoLogout : BaseActivity(),
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    private val autoLogoutTimer by lazy { AutoLogoutTimer(this) }

    private val gestureDetector by lazy {
        GestureDetector(this, this).apply { setOnDoubleTapListener(this@BaseActivityWithAutoLogout) }
    }

    @get:JvmName("autoLogoutEnabled")
    val isAutoLogoutEnabled: Boolean
        get() = autoLogoutTimer.isEnabled

    fun isAutoLogoutEnabled(): Boolean = autoLogoutTimer.isEnabled

    fun createAutoLogoutTimer() = autoLogoutTimer.create()

    fun startAutoLogoutTimer() = autoLogoutTimer.start()

    fun stopAutoLogoutTimer() = autoLogoutTimer.stop()

    fun disableAutoLogout() = autoLogoutTimer.disable()

    fun setIsActionDetectedNewValue(isDetected: Boolean) = autoLogoutTimer.onActionDetected(isDetected)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        autoLogoutTimer.stop()
        super.onDestroy()
    }
}
