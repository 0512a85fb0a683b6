/*
 * Passes a kiosk web view's page events on to the supplied callbacks and checks each link load for
 * query parameters. A URL carrying the nativeContent parameter is claimed by this client, so the
 * web view does not load it, while any other URL loads normally. Both shouldOverrideUrlLoading
 * overloads share one check, and the request-based one is used from Android N on.
 */
package com.ixvano.host.features.kiosk.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.ixvano.host.shared.util.SplashWebViewClient

import java.util.Locale

class KioskWebViewClient(private val callbacks: IWebViewCallbacks): SplashWebViewClient(callbacks) {
   companion object {
      private const val PARAM_NATIVE = "nativeContent"
   }

   /**
    * Returns true at the first parameter named nativeContent. For example, ?a=1&nativeContent=x
    * returns true and ?a=1 returns false.
    */
   private fun overrideUrl(uri: Uri): Boolean {
      uri.queryParameterNames.forEach { param ->
         when {
            param == PARAM_NATIVE -> {
               showNativeActivity(uri.getQueryParameter(param))
               return true
            }
            param == "webContent" -> {
               if (uri.getQueryParameter(param) == "Speakers") {
               }
            }
         }
      }
      return false
   }

   private fun showNativeActivity(type: String?) {
      if (!type.isNullOrBlank()) {
         type.lowercase(Locale.getDefault())
      }
   }



   /**
    * The base handling runs before the callbacks are told that the page finished.
    */
   override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      callbacks.onPageFinished(view, url)
   }

   override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      // The callback decides whether the default page-start handling runs
      val shouldProceed = callbacks.onPageStarted(view, url)
      if (shouldProceed) super.onPageStarted(view, url, favicon)
   }

   override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      super.onReceivedSslError(view, handler, error)
   }

   override fun shouldOverrideUrlLoading(view: WebView, url: String) = overrideUrl(Uri.parse(url))

   @TargetApi(Build.VERSION_CODES.N)
   override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = overrideUrl(request.url)
}
