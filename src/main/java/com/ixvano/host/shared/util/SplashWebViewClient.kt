/*
 * Abstract WebViewClient base whose clearCache empties a directory tree and then clears the cookie
 * store. Subclasses supply the navigation handling.
 */
package com.ixvano.host.shared.util

import android.webkit.CookieManager
import android.webkit.WebViewClient
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.logging.AppLog
import java.io.File

abstract class SplashWebViewClient(
    private val callbacks: IWebViewCallbacks,
): WebViewClient() {
    fun clearCache(pathFile: File?) {
        if (pathFile != null) {
            if (pathFile.isDirectory) {
                try {
                    // Children are deleted but the top directory itself is kept. A failure
                    // anywhere stops the loop, and the error is only logged.
                    pathFile.listFiles()?.forEach {
                        if (it.isDirectory) {
                            clearCache(it)
                        }
                        // Runs after the recursive call because File.delete removes a directory
                        // only once it is empty.
                        it.delete()
                    }
                } catch (ex: Exception) {
                    AppLog.info("Failed to clean cache - ${ex.localizedMessage}")
                }
            }
        }

        // Cookies are cleared even when pathFile is null or not a directory. Both removals are
        // asynchronous, and their results are ignored.
        CookieManager.getInstance().removeAllCookies { }

        CookieManager.getInstance().removeSessionCookies { }
    }
}
