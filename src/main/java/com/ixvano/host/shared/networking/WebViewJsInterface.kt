/*
 * Receives messages that page JavaScript posts to a WebView and parses them as JSON into a
 * KioskJsPayload. For the route-clicked action it shows a toast naming the route. A message that
 * fails to parse is reported to Crashlytics and then dropped.
 */
package com.ixvano.host.shared.networking

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.ixvano.host.extensions.toastGlobal
import com.ixvano.host.features.kiosk.webview.KioskJsPayload
import com.ixvano.host.shared.logging.AppLog
import androidx.appcompat.app.AppCompatActivity

class WebViewJsInterface(
    private val activity: AppCompatActivity,
    private val webView: WebView
) {

    @JavascriptInterface
    fun postMessage(data: String) {
        AppLog.debug("From JS:")
        AppLog.debug(data)

        // A parse failure yields null, so the let block below is skipped.
        val payload = try {
            Gson().fromJson(data, KioskJsPayload::class.java)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

        payload?.let {
            when (it.action) {
                ACTION_ROUTE_CLICKED -> {
                    // The route is lowercased before matching, so "Messages" also matches
                    // ROUTE_MESSAGES.
                    when (it.data?.route?.lowercase()) {
                        ROUTE_MESSAGES -> {
                            // Not handled yet
                        }
                    }
                    // Runs for every route-clicked message; a missing route shows as "null" in the
                    // toast.
                    toastGlobal("Aktion! ${it.data?.route}")
                }
            }
        }
    }

    companion object {

        private const val ACTION_ROUTE_CLICKED = "web:route-clicked"
        private const val ROUTE_MESSAGES = "messages"
    }
}
