package com.ixvano.host.shared.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks

object WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(
        host: IWebViewCallbacks,
        webView: WebView,
        webViewClient: SplashWebViewClient,
        showVerticalScrollBar: Boolean = false,
        showHorizontalScrollBar: Boolean = false
    ) {
        webView.settings.defaultTextEncodingName = "utf-8"
        // Together with useWideViewPort, pages lay out at their viewport width and zoom out to
        // fit.
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true

        // Every load goes to the network; cached copies are never used.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.setInitialScale(100)

        webView.settings.useWideViewPort = true

        webView.webChromeClient = SplashWebChromeClient(host)

        webView.webViewClient = webViewClient

        webView.isVerticalScrollBarEnabled = showVerticalScrollBar
        webView.isHorizontalScrollBarEnabled = showHorizontalScrollBar
    }

    /**
     * UNSPECIFIED specs let the WebView report its full content size rather than a screen-bound
     * size. Layout must follow measure before draw. createBitmap throws if either size is 0.
     * ARGB_8888 uses 4 bytes per pixel, e.g. 1080×5000 is about 21.6 MB.
     */
    fun createBitmapFromWebView(webView: WebView): Bitmap {
        // Measure the WebView to determine its size
        webView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Layout the WebView using the measured sizes
        webView.layout(0, 0, webView.measuredWidth, webView.measuredHeight)

        // Create a bitmap with the same size as the WebView
        val bitmap = Bitmap.createBitmap(
            webView.measuredWidth,
            webView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas using the bitmap
        val canvas = Canvas(bitmap)

        // Draw the WebView content onto the canvas
        webView.draw(canvas)

        return bitmap
    }
}
