/*
 * Shows a WebView that loads the current region's organisation login page and waits for the web
 * client to report tokens. Before loading, the WebView's cache, form data and history are wiped,
 * and the client's SSO cache is cleared. Page progress is copied into the LoginViewModel's
 * webViewSSOProgress and set back to 0 on create, on finish and at 100. When tokens are
 * intercepted they are saved to Storage and the activity finishes with RESULT_OK; on failure it
 * finishes with result code 999.
 */
package com.ixvano.host.features.auth

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView

import com.ixvano.host.R
import com.ixvano.host.databinding.ActivitySsoLoginBinding
import com.ixvano.host.extensions.injectBinding
import com.ixvano.host.extensions.plank
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setLightStatusBarRes
import com.ixvano.host.extensions.setNavigationBarColor
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.ui.BaseToolbarActivity
import com.ixvano.host.shared.util.WebViewUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class SSOLoginActivity : BaseToolbarActivity(), IWebViewCallbacks {
    override val primaryColor = R.color.white
    override val navigationBarColor = R.color.white
    override val binding by injectBinding<ActivitySsoLoginBinding>(R.layout.activity_sso_login, useBaseRootView = true)
    /**
     * The Koin viewModel() delegate scopes this instance to this activity, separate from any other
     * screen's LoginViewModel.
     */
    private val viewModel : LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel

        setUpArrowColor(Color.BLACK, R.drawable.down_arrow)
        setupActionBar(homeUpEnabled = true, showTitle = true, title = "", 16f)
        // Progress starts at 0 each time the activity is created.
        viewModel.webViewSSOProgress.value = 0
        setupWebView()
    }

    override fun setWindowDecorationsOffline() {
        setNavigationBarColor(navigationBarColor)
    }

    override fun setWindowDecorationsOnline() {
        setLightNavigationBarRes(navigationBarColor)
        setLightStatusBarRes(primaryColor)
    }

    private fun setupWebView() {
        val client = SSOLoginWebViewClient(this)
        WebViewUtils.setupWebView(this, binding.webviewSSOLogin, client)
        binding.webviewSSOLogin.apply {
            // Clearing runs before loadUrl, so cached pages and saved form entries from earlier
            // sessions are gone before the login page loads.
            clearCache(true)
            clearFormData()
            clearHistory()
            clearMatches()
            settings.saveFormData = false
        }

        client.clearSsoCache(cacheDir)

        // The web login page is served from the host without the "api." prefix
        val regionConfig = ARegionConfig.currentRegionConfig
        val authURL = regionConfig.currentBuildType.baseUrl.replace("api.", "") +  "/users/org_login"
        binding.webviewSSOLogin.loadUrl(authURL)
    }

    override fun onPageStarted(view: WebView, url: String): Boolean {
        plank.sso("onPageStarted $url")
        // Every URL is logged and the callback always returns true.
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        plank.sso("onPageFinished $url")
        viewModel.webViewSSOProgress.value = 0
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.webViewSSOProgress.value = newProgress

        // A completed load leaves the value at 0, the same state onPageFinished sets.
        if(newProgress == 100) {
            viewModel.webViewSSOProgress.value = 0
        }
    }

    override fun didInterceptAuthToken(authToken: String, refreshToken: String) {
        // The tokens are stored before finishing, so they are already saved when the caller
        // receives RESULT_OK.
        Storage.accessToken = authToken
        Storage.refreshToken = refreshToken
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun failedToInterceptAuthToken(errorCode: Int) {
        // The custom code 999 differs from RESULT_OK and RESULT_CANCELED; errorCode is not passed
        // back to the caller.
        setResult(999)
        finish()
    }
}
