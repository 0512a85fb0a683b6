/*
 * Watches the navigations of an SSO login web view and, once the browser reaches the SAML users
 * path of the current region's domain, repeats that request through OkHttp with the web view's
 * cookies to read the access and refresh tokens from response headers. Both
 * shouldOverrideUrlLoading overloads go through overrideUrl, which either reports a failure or
 * starts the background token request. onPageStarted records lastKnownUrl, which the token request
 * uses when no WebResourceRequest is available. clearSsoCache wipes a cache directory tree and all
 * cookies.
 */
package com.ixvano.host.features.auth

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.ixvano.host.R
import com.ixvano.host.extensions.plank
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.UnauthenticatedOkHttpClient
import com.ixvano.host.shared.util.SplashWebViewClient

import java.io.File
import java.util.Collections
import java.util.TreeSet

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import org.koin.core.component.KoinComponent

class SSOLoginWebViewClient(
    private val callbacks: IWebViewCallbacks
) : SplashWebViewClient(callbacks), KoinComponent {

    private var shouldUpgradeHttpRequests = false
    private val okHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UnauthenticatedOkHttpClient>() }


    /**
     * Set in onPageStarted before the callback check, so it holds the latest started URL even when
     * the super call is skipped.
     */
    internal var lastKnownUrl: String = ""

    /**
     * Makes a blocking call with execute(), so it must run off the main thread; overrideUrl
     * launches it in a coroutine and catches what it throws. Callbacks are told only when a
     * non-blank access token comes back, and a missing refresh token is passed as an empty string.
     */
    internal fun handleRequestViaOkHttp(url: String, cookie: String?) {
        val request = Request.Builder()
            .url(url).apply {
                // Logs only whether a cookie exists, never its value.
                plank.sso("Cookie: ${cookie?.let { "<redacted>" }}")
                if (!cookie.isNullOrBlank()) addHeader("Cookie", cookie)
            }.build()

        val response = okHttpClient.client.newCall(request).execute()

        val accessToken = response.header("X-Splash-Access-Token", null)
        val refreshToken = response.header("X-Splash-Refresh-Token", null)
        val expiresIn = response.header("X-Splash-Expires-In", null)

        // The case-insensitive TreeSet merges names that differ only in case, such as "Set-Cookie"
        // and "set-cookie", and keeps them sorted for logging.
        val keys = response.headers.let {
            val lowercaseNames = TreeSet(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until it.size) {
                lowercaseNames.add(it.name(i))
            }
            Collections.unmodifiableSet(lowercaseNames)
        }
        // Closed only after every header value has been copied out, so the reads above still work.
        response.close()


        keys.forEach { name -> plank.sso("Header: $name") }

        plank.sso(
            """
                authToken = ${accessToken?.let { "<redacted>" }}
                refreshToken = ${refreshToken?.let { "<redacted>" }}
                expiresIn = $expiresIn
            """.trimIndent()
        )

        if (accessToken.isNullOrBlank()) return

        callbacks.didInterceptAuthToken(accessToken, refreshToken.orEmpty())
    }

    /**
     * Always returns false, so the web view loads every URL itself; this method only watches the
     * navigation.
     */
    private fun overrideUrl(url: Uri, request: WebResourceRequest? = null): Boolean {
        val nextUrlString = url.toString()
            .run {
                if (!shouldUpgradeHttpRequests) return@run this

                if (startsWith("http://")) replaceFirst("http://", "https://")
                else this
            }

        plank.sso("next url: ${nextUrlString}")

        // Removes every "api." substring, so a domain of "api.example.com" gives "example.com".
        val baseDomain = ARegionConfig.currentRegionConfig.currentBuildType.domain.replace("api.", "")

        when {
            // The failure case is checked first, so a URL matching both this case and the SAML
            // path counts as a failure.
            nextUrlString.contains("$baseDomain/login") or nextUrlString.contains("/events") -> {
                plank.sso("SSO failed b/c contains either login or events in the URI: ${nextUrlString}")
                callbacks.failedToInterceptAuthToken(R.string.error_unrecognized_org_domain)
                return false
            }
            nextUrlString.contains("$baseDomain/users/saml") -> {
                plank.sso("SSO successful for URI: ${nextUrlString}")

                // Runs the blocking OkHttp call away from the web view's callback thread.
                GlobalScope.launch {
                    val cookie = CookieManager.getInstance().getCookie(url.toString())
                    // This url hides the Uri parameter: the cookie comes from the navigated URL,
                    // but the request goes to the request's URL, or to lastKnownUrl for the String
                    // overload.
                    val url = request?.url?.toString() ?: lastKnownUrl
                    try {
                        handleRequestViaOkHttp(url, cookie)
                    } catch (exception: Exception) {
                        plank.sso("SSO token request failed - ${exception.localizedMessage}")
                    }
                }

                return false
            }
        }

        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        plank.sso("onPageFinished")
        super.onPageFinished(view, url)
        callbacks.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        plank.sso("onPageStarted")
        lastKnownUrl = url
        if (!callbacks.onPageStarted(view, url)) return

        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        return overrideUrl(uri)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        return overrideUrl(url, request)
    }

    /**
     * Goes depth first and counts every file and directory it deletes; for a tree with file a and
     * folder b holding c, the result is 3.
     */
    fun clearSsoCache(dir: File?): Int {
        var count = 0
        if (dir?.isDirectory == true) {
            try {
                val children = dir.listFiles()
                if (children != null) {
                    for (child in children) {
                        if (child.isDirectory) {
                            count += clearSsoCache(child)
                        }
                        // A subdirectory is deleted only after its contents are cleared, since a
                        // non-empty directory can't be removed.
                        if (child.delete()) {
                            count++
                        }
                    }
                }
            } catch (exception: Exception) {
                plank.sso("Failed to clean the cache - ${exception.localizedMessage}")
            }
        }

        // Cookies are cleared even when dir is null or not a directory.
        CookieManager.getInstance().removeAllCookies { }
        CookieManager.getInstance().removeSessionCookies { }

        return count
    }
}
