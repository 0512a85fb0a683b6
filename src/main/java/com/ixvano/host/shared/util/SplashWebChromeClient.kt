/*
 * Forwards each progress update to the callbacks after the default WebChromeClient handling.
 */
package com.ixvano.host.shared.util

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks

class SplashWebChromeClient(private val callbacks: IWebViewCallbacks): WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callbacks.onProgressChanged(view, newProgress)
    }
}
