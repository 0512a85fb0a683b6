/*
 * Hosts a web login page in a WebView and passes the tokens it produces to the view model, then
 * moves on to the events list. setupWebView builds a fresh web client, which is handed this
 * activity as its callbacks, wipes cached page state and loads the current region's mobile login
 * URL. The callback methods drive the progress overlay and the error dialogs. A region popup goes
 * through the view model, and the page reloads only when the switch succeeds. The keyboard
 * listener is added in onResume and removed in onPause.
 */
package com.ixvano.host.features.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.databinding.ActivityWebLoginBinding
import com.ixvano.host.extensions.setLightStatusBar
import com.ixvano.host.extensions.setNavigationBarColor
import com.ixvano.host.features.appUpdate.InAppUpdate
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.search.KeyboardAware
import com.ixvano.host.shared.ui.BaseActivity
import com.ixvano.host.shared.util.KeyboardUtils
import com.ixvano.host.shared.util.WebViewUtils

import java.util.Locale

import kotlinx.coroutines.launch

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebLoginActivity : BaseActivity(), IWebViewCallbacks, KeyboardAware {

    companion object {
        private const val LOGIN_AUTH_TOKEN_ERROR = "login_auth_token_error"
        /**
         * Clears the existing task and makes the login screen the root of a new one, so back
         * cannot return to screens opened before it.
         */
        fun start(context: Context) {
            val intent = Intent(context, WebLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Launches the same way as start, plus an extra that onCreate reads to show the token
         * failure dialog.
         */
        fun startWithTokenError(context: Context) {
            val intent = Intent(context, WebLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(LOGIN_AUTH_TOKEN_ERROR, true)
            context.startActivity(intent)
        }
    }

    override val navigationBarColor: Int = android.R.color.transparent

    /**
     * Inflated on first access; onCreate reaches it through setContentView(binding.root) before
     * the listeners and WebView setup read its views.
     */
    val binding: ActivityWebLoginBinding by lazy {
        DataBindingUtil.setContentView<ActivityWebLoginBinding>(this, R.layout.activity_web_login).also {
            it.lifecycleOwner = this
        }
    }
    private val viewModel: WebLoginViewModel by viewModel()
    /**
     * A reload happens only when switchRegion returns true. Both region items return true to
     * consume the click, and unknown items return false.
     */
    private val regionPopupMenu by lazy {
        PopupMenu(this, binding.regionButton).apply {
            menuInflater.inflate(R.menu.menu_login_locale_popup, menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menuItemUS -> {
                        if (viewModel.switchRegion(SplashRegion.AMER)) {
                            setWebViewUrl()
                        }
                        true
                    }
                    R.id.menuItemEU -> {
                        if (viewModel.switchRegion(SplashRegion.EMEA)) {
                            setWebViewUrl()
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setWebViewUrl() {
        startProgressBar()

        // The domain is read from the region config at call time, so after a successful
        // switchRegion the new region's login host is loaded.
        val url = "https://${ARegionConfig.currentRegionConfig.currentBuildType.loginDomain}/login/mobile"
        AppLog.debug("WebView url $url")
        binding.loginWebView.loadUrl(url)
    }

    private fun setupListeners() {
        binding.regionButton.setOnClickListener { regionPopupMenu.show() }
        viewModel.regionLiveData.observe(this) {
            // Every "app." in the region text becomes "login.", so "app.host.com" is shown as
            // "login.host.com". A null value yields null text.
            binding.urlTextView.text = it?.replace("app.", "login.")
        }
    }

    override val isFullScreen: Boolean
        get() {
        return false
    }

    override var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Keep the login page out of screenshots and screen recordings
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        showFullScreen()
        window.setHideOverlayWindows(true)
        setupListeners()
        setupWebView()
        InAppUpdate(this)

        // The extra is removed after it is read, so later reads of this intent no longer trigger
        // the dialog.
        if (intent?.getBooleanExtra(LOGIN_AUTH_TOKEN_ERROR, false) == true) {
            intent?.removeExtra(LOGIN_AUTH_TOKEN_ERROR)
            alert(R.string.login_token_auth_failed_error) {
                positiveButton(android.R.string.ok) { }
            }.show()
        }
    }

    override fun setWindowDecorationsOnline() {
        setLightStatusBar(0)

        setNavigationBarColor(navigationBarColor)
    }

    override fun setWindowDecorationsOffline() {
        setNavigationBarColor(navigationBarColor)
    }

    /**
     * The overlay stays up while the view model fetches the user and permissions. On success the
     * events list opens and this activity finishes, leaving it out of the back stack. On any other
     * result the spinner stops and the dialog's OK rebuilds the WebView for a new attempt.
     */
    override fun didInterceptAuthToken(authToken: String, refreshToken: String) {
        startProgressBar()
        lifecycleScope.launch {
            val result = viewModel.fetchUserAndPermissions(authToken, refreshToken)
            if (result is DataResult.Success) {
                startActivity<EventsListActivity>()
                finish()
            } else {
                binding.progressBar.stop()
                alert(R.string.login_error) {
                    positiveButton(android.R.string.ok) {
                        setupWebView()
                    }
                }.show()
            }
        }
    }

    /**
     * Pressing OK rebuilds and reloads the login page through setupWebView.
     */
    override fun failedToInterceptAuthToken(messageRes: Int) {
        alert(messageRes) {
            positiveButton(android.R.string.ok) {
                setupWebView()
            }
        }.show()
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The check is case-insensitive. On the result page the overlay stays visible, because the
        // token handling that follows manages it from there.
        if (!url.lowercase(Locale.ROOT).contains("/login/mobile/result")) { // stay in progress while logging
            stopProgressBar()
        }
    }

    override fun onPageStarted(view: WebView, url: String): Boolean {
        startProgressBar()
        return true
    }

    override fun setupKeyboardListener() {
        this.keyboardVisibilityListener = KeyboardUtils.addKeyboardVisibilityListener(binding.loginWebView) { keyboardShown, hideStatusBar, keyboardHeight ->
            binding.loginWebView.run {
                val resources = this@WebLoginActivity.resources
                // The WebView takes the full display width and the root height minus the keyboard
                // height; for example, a 2000 px root with an 800 px keyboard gives 1200 px.
                layoutParams = FrameLayout.LayoutParams(resources.displayMetrics.widthPixels, binding.root.height - keyboardHeight)
            }
        }
    }

    internal fun setupWebView() {
        // Each call makes a new client and clears its disk cache along with the WebView's cache,
        // form data and history. This way a retry does not reuse state from the previous attempt.
        val webViewClient = WebLoginWebViewClient(lifecycleScope, this)
        webViewClient.clearCache(cacheDir)
        WebViewUtils.setupWebView(this, binding.loginWebView, webViewClient, true)
        with(binding.loginWebView) {
            clearCache(true)
            clearFormData()
            clearHistory()
            @Suppress("DEPRECATION_ERROR")
            clearMatches()
        }
        setWebViewUrl()
    }

    private fun startProgressBar() {
        binding.run {
            progressBar.start()
            progressLinearLayout.visibility = View.VISIBLE
        }
    }

    private fun stopProgressBar() {
        binding.run {
            progressBar.stop()
            progressLinearLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with setupKeyboardListener in onResume, so the listener is only attached while the
        // activity is in the foreground.
        KeyboardUtils.removeKeyboardVisibilityListener(binding.loginWebView, keyboardVisibilityListener)
    }

    override fun onResume() {
        super.onResume()
        setupKeyboardListener()
        KeyboardUtils.hideKeyboardFrom(this, binding.loginWebView)
        // Keeps the soft keyboard hidden each time the screen returns to the foreground.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
