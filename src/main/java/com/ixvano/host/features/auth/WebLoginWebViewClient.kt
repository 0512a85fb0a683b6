/*
 * Watches a WebView login flow and turns the final redirect into auth tokens. When navigation
 * reaches the result path, the WebView load is cancelled. The WebView's cookies for that URL are
 * then read on the IO dispatcher, and the request is replayed through an unauthenticated OkHttp
 * client so the access and refresh tokens can be taken from the response headers. Success and
 * every failure are reported to IWebViewCallbacks on the Main dispatcher through the supplied
 * coroutine scope. Forbidden paths are blocked and reported as a login error, and page start and
 * finish events are forwarded to the callbacks.
 */
package com.ixvano.host.features.auth

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.StringRes
import com.ixvano.host.R
import com.ixvano.host.api.middleware.AuthInterceptor
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.UnauthenticatedOkHttpClient
import com.ixvano.host.shared.util.SplashWebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.util.Locale

class WebLoginWebViewClient(private val coroutineScope: CoroutineScope, private val callbacks: IWebViewCallbacks) : SplashWebViewClient(callbacks), KoinComponent {

    companion object {
        const val SCHEMA: String = "https://"

        const val LOGIN_PATH: String = "/login/mobile"

        /**
         * Path which returns to the app auth tokens as headers
         */
        const val RESULT_PATH: String = "/login/mobile/result"
        /**
         * Each entry is matched as a substring anywhere in the lowercased URL, not only as a path
         * prefix.
         */
        private val FORBIDDEN_PATHS: Array<String> = arrayOf(
            "/events",
            "/#loginFailed"
        )
    }

    private val okHttpClient: UnauthenticatedOkHttpClient by inject()

    /**
     * OkHttp header lookup ignores case, so these names match whatever casing the server sends.
     */
    private val accessTokenHeader = "x-splash-access-token"
    private val refreshTokenHeader = "x-splash-refresh-token"

    private fun didInterceptAuthToken(authToken: String, refreshToken: String) {
        // Hops to Main because this is reached from the IO coroutine in handleSuccessfulResponse.
        coroutineScope.launch(Dispatchers.Main) {
            callbacks.didInterceptAuthToken(authToken, refreshToken)
        }
    }

    private fun failedToInterceptAuthToken(@StringRes messageResId: Int) {
        coroutineScope.launch(Dispatchers.Main) {
            callbacks.failedToInterceptAuthToken(messageResId)
        }
    }

    /**
     * Blocks on execute(), so it must run off the main thread; here it runs inside the IO launch.
     * A thrown request gives login_error, while a response missing either token, or with an empty
     * one, gives login_token_error.
     */
    private fun handleRequestViaOkHttp(url: String, cookie: String) {
        val response = try {
            val request = Request.Builder().run {
                url(url)
                header("Cookie", cookie)
                header(AuthInterceptor.userAgentKey, AuthInterceptor.userAgentValue)
                build()
            }

            okHttpClient.client.newCall(request).execute()
        } catch (e: Exception) {
            AppLog.error("WebLoginWebViewClient: handleRequestViaOkHttp - request failed", e)

            failedToInterceptAuthToken(messageResId = R.string.login_error)
            return
        }

        // Only the response headers are used
        response.close()

        // Extract tokens from final OkHttp response
        val accessToken = response.header(accessTokenHeader)
        val refreshToken = response.header(refreshTokenHeader)

        if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
            didInterceptAuthToken(accessToken, refreshToken)
        } else {
            AppLog.error("WebLoginWebViewClient: handleRequestViaOkHttp - tokens not received")

            failedToInterceptAuthToken(messageResId = R.string.login_token_error)
        }
    }

    private fun handleSuccessfulResponse(request: WebResourceRequest) {
        coroutineScope.launch(Dispatchers.IO) {
            // A null or blank cookie string skips the request and reports login_error. The
            // original URL, not the lowercased one, is replayed.
            CookieManager.getInstance().getCookie(request.url.toString())?.takeIf { it.isNotBlank() }?.let { cookie ->
                handleRequestViaOkHttp(request.url.toString(), cookie)
            } ?: run {
                AppLog.error("WebLoginWebViewClient: handleSuccessfulResponse - cookie not received")

                failedToInterceptAuthToken(messageResId = R.string.login_error)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        AppLog.debug("Finished loading $url")
        callbacks.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        AppLog.debug("Started loading $url")
        // The callback decides whether the superclass sees the page start at all.
        if (callbacks.onPageStarted(view, url))
            super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Lowercased only for matching, so path checks ignore case.
        val url = request.url.toString().lowercase(Locale.ROOT)
        AppLog.debug("Override url $url")

        // The result path is checked first, so it wins even if the URL also contains a forbidden
        // path. Returning true stops the WebView from loading it.
        if (url.contains(RESULT_PATH.lowercase(Locale.ROOT))) {
            // Tokens are returned in the redirect response headers
            handleSuccessfulResponse(request)

            // We will be using OkHttp Client to get the response and extract the token,
            // so aborting loading redirect url in the WebView
            return true
        }

        // True blocks the URL and reports an error. False lets the WebView load any other URL
        // normally.
        return FORBIDDEN_PATHS.any { path ->
            url.contains(path.lowercase(Locale.ROOT))
        }.also { isForbiddenPath ->
            if (isForbiddenPath) {
                AppLog.error("WebLoginWebViewClient: shouldOverrideUrlLoading - forbidden path - url=$url")

                failedToInterceptAuthToken(messageResId = R.string.login_error)
            }
        }
    }

    /**
     * Koin lookups for the injected OkHttp client resolve from the global Koin context.
     */
    override fun getKoin() = GlobalContext.get()
}
