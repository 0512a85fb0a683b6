/*
 * Detects and controls the soft keyboard. The keyboard's height is the root view's height minus
 * the bottom of the window's visible frame. It counts as shown only when that height exceeds
 * fifteen percent of the root's height, a test both the listener and isKeyboardVisible apply. The
 * show and hide helpers go through InputMethodManager with the focused view or a window token.
 */
package com.ixvano.host.shared.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * The keyboard counts as shown when it covers more than this share of the root view.
     */
    private const val KEYBOARD_MIN_SCREEN_SHARE = 0.15

    /**
     * Calls onChange(isShown, wasShown, keyboardHeightPx) whenever the keyboard appears,
     * disappears or changes its height. Keep the returned listener to remove it later.
     */
    fun addKeyboardVisibilityListener(
        rootView: View,
        onChange: (Boolean, Boolean, Int) -> Unit
    ): ViewTreeObserver.OnGlobalLayoutListener {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Each listener keeps its own state, so listeners on different roots track their
            // changes separately.
            private var wasShown = false
            private var lastHeight = 0

            override fun onGlobalLayout() {
                val keyboardHeight = keyboardHeight(rootView)
                // For example, on a 2000 px root the limit is 300 px, so a 250 px gap reads as
                // hidden with height 0, and an 800 px gap reads as shown.
                val isShown = keyboardHeight > rootView.rootView.height * KEYBOARD_MIN_SCREEN_SHARE
                val height = if (isShown) keyboardHeight else 0
                // Reports only on a change; a height change while the keyboard stays shown arrives
                // with both flags true.
                if (isShown != wasShown || height != lastHeight) {
                    onChange(isShown, wasShown, height)
                }
                wasShown = isShown
                lastHeight = height
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return listener
    }

    fun removeKeyboardVisibilityListener(
        rootView: View?,
        listener: ViewTreeObserver.OnGlobalLayoutListener?
    ) {
        if (rootView != null && listener != null) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    fun showKeyboard(context: Context, forced: Boolean, view: View? = null) {
        // Without an explicit view the activity's focused view is used; with a non-activity
        // context or nothing focused, this does nothing.
        val target = view ?: (context as? Activity)?.currentFocus ?: return
        target.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(target, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view so the keyboard can still be hidden when nothing has focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboardFrom(activity, view)
    }

    fun hideKeyboardFrom(context: Context, view: View?) {
        view ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isKeyboardVisible(activity: Activity): Boolean {
        val rootView = activity.window?.decorView ?: return false
        return keyboardHeight(rootView) > rootView.rootView.height * KEYBOARD_MIN_SCREEN_SHARE
    }

    private fun keyboardHeight(view: View): Int {
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        return view.rootView.height - visibleFrame.bottom
    }
}
