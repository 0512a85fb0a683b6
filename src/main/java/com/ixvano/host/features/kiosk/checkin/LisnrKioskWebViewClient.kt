/*
 * Wraps SplashWebViewClient for the kiosk WebView: it never intercepts navigation and passes page
 * start and finish events to the given callbacks. onPageStarted lets the callbacks skip the
 * superclass handling by returning false, while onPageFinished runs the superclass first and then
 * notifies them.
 */
package com.ixvano.host.features.kiosk.checkin

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.util.SplashWebViewClient

class LisnrKioskWebViewClient(private val callbacks: IWebViewCallbacks) :
    SplashWebViewClient(callbacks) {

    companion object {
        private const val PARAM_NATIVE = "nativeContent"
    }

    /**
     * Used from API 24, where requests arrive as WebResourceRequest; older versions call the
     * string overload below, and both end in overrideUrl.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        overrideUrl(request.url)

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        overrideUrl(Uri.parse(url))

    private fun overrideUrl(uri: Uri): Boolean {
        // Let the WebView load every URL itself.
        return false
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        super.onReceivedSslError(view, handler, e)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (!callbacks.onPageStarted(view, url)) {
            return
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        callbacks.onPageFinished(view, url)
    }

}
