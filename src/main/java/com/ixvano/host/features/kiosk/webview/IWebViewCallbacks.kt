/*
 * Lists the events a kiosk web view client reports. Only the page-finished and page-started events
 * must be implemented, and the rest do nothing by default.
 */
package com.ixvano.host.features.kiosk.webview

import android.webkit.WebView

interface IWebViewCallbacks {
   fun didInterceptAuthToken(authToken: String, refreshToken: String) {}
   fun failedToInterceptAuthToken(errorCode: Int) {}

   fun onProgressChanged(view: WebView?, progress: Int) {}

   fun onPageFinished(view: WebView, url: String)

   fun onPageStarted(view: WebView, url: String): Boolean
}
