/*
 * Contract for components that keep a global layout listener, installed by setupKeyboardListener.
 */
package com.ixvano.host.shared.search

import android.view.ViewTreeObserver

interface KeyboardAware {
    var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener?

    fun setupKeyboardListener()
}
