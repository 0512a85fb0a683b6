/*
 * Lets the WebView load every URL itself and forwards page start and finish events to the supplied
 * callbacks. Both shouldOverrideUrlLoading overloads, the request-based one for API N and up and
 * the string-based one for older versions, turn the URL into a Uri and defer to overrideUrl.
 * onPageStarted asks the callbacks first and runs the base handling only when they return true.
 */
package com.ixvano.host.features.kiosk.lisnr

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

class KioskLisnrWebViewClient(private val callbacks: IWebViewCallbacks) : SplashWebViewClient(callbacks) {
    companion object {
        private const val PARAM_NATIVE = "nativeContent"
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        return overrideUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return overrideUrl(uri)
    }

    /**
     * Both overloads funnel here, and returning false leaves the load to the WebView.
     */
    private fun overrideUrl(uri: Uri): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Runs after the base class has handled the finish, so the callbacks come second.
        callbacks.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (!callbacks.onPageStarted(view, url)) return // @warn - returns false if we should NOT call super, aka load the page
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }
}
