/*
 * Shows a kiosk registration web page full screen in a WebView and connects it to native guest
 * registration. onCreate marks the window secure, records the kiosk lock when a password is
 * required, binds the view model and loads the kiosk URL. The page talks back through postMessage,
 * which decodes a registration, has the view model save it, then shows a confirmation, auto-prints
 * a badge and tracks the event. onPageStarted sends any URL outside the kiosk patterns to the
 * browser. The back button is gated by a password dialog, and the WebView is resized around the
 * soft keyboard between onResume and onPause.
 */
package com.ixvano.host.features.kiosk.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ixvano.host.R
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.databinding.ActivityKioskBinding
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.kiosk.KioskViewModel
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.features.kiosk.webview.IWebViewCallbacks
import com.ixvano.host.features.kiosk.webview.KioskWebViewClient
import com.ixvano.host.models.kiosk.KioskGuestRegistration
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.PrinterHelper
import com.ixvano.host.shared.search.KeyboardAware
import com.ixvano.host.shared.ui.BaseActivity
import com.ixvano.host.shared.util.KeyboardUtils
import com.ixvano.host.shared.util.WebViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KioskActivity : BaseActivity(), IWebViewCallbacks, KeyboardAware, CoroutineScope by MainScope() {

    // Region :: Keyboard Aware
    override val useLightNavigationBar: Boolean = true
    /**
     * Set on each onResume by setupKeyboardListener and detached in onPause, so at most one
     * listener from this activity is attached while it is in the foreground.
     */
    override var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // End Region :: Keyboard Aware

    val binding: ActivityKioskBinding by lazy {
        DataBindingUtil.setContentView<ActivityKioskBinding>(this, R.layout.activity_kiosk).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Falls back to -1 when the intent has no event id, and that value still goes to the view
     * model.
     */
    private val eventId by lazy {
        intent.getLongExtra("key_event_id", -1)
    }
    private val kioskUrl: String? by lazy {
        intent.getStringExtra("key_kiosk_url")
    }

    /**
     * Koin builds the view model with eventId, so the first access also reads the intent extra.
     */
    val viewModel by viewModel<KioskViewModel> { parametersOf(eventId) }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val view = findViewById<WebView>(R.id.webviewKiosk)
        WebViewUtils.setupWebView(
            this,
            view!!,
            KioskWebViewClient(this),
            true
        )

        // Exposes this activity to page scripts under JS_INTERFACE_NS; only methods marked
        // @JavascriptInterface, here postMessage, can be called from the page.
        binding.content.webviewKiosk.addJavascriptInterface(this, JS_INTERFACE_NS)

        if (kioskUrl.isNullOrBlank()) {
            AppLog.error("Kiosk URL was empty")
        }

        // A null URL loads about:blank. A non-null but blank URL is only logged and is still
        // passed to loadUrl.
        view.loadUrl(kioskUrl ?: "about:blank")
        AnalyticsManager.trackKioskLaunched(eventId)
    }

    override fun onBackPressed() {
        if (Storage.requireKioskPassword) {
            KioskPasswordDialog {
                // When no activity sits below this one in the task, the events list is started
                // first so finishing does not close the app.
                if (isTaskRoot) {
                    startActivity<EventsListActivity>()
                }

                finish()
            }.show(supportFragmentManager, "kiosk_password_dialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prevent showing our current contents in previews and screenshots
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // If we're configured to lock into Kiosk, then lock in
        if (Storage.requireKioskPassword) {
            // Only ever set to true here; this activity never clears it.
            Storage.isLockedInKiosk = true
        }

        binding.vm = viewModel

        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the MainScope, which also stops any registration or printing coroutines still
        // running from postMessage.
        cancel()
    }

    // region UI
    //===========================================================
    // UI
    //===========================================================
    override fun onPageFinished(view: WebView, url: String) {
        viewModel.loading.value = false
    }

    override fun onPageStarted(view: WebView, url: String): Boolean {
        if (viewModel.loading.value != true) {
            viewModel.loading.value = true
        }

        // Plain substring checks on the whole URL, query included. For example
        // "…/sites/abc?partial=form" passes, and "…/events/5/form/" passes, but "…/events/5" fails
        // both checks and is opened in the browser.
        val conditionSites = url.contains("/sites") && url.contains("?partial=")
        val conditionEvents = url.contains("/events") && url.contains("/form/")

        // If the URL doesn't match a conditions of kiosk, we should open URL in browser immediately
        if (!conditionSites && !conditionEvents) {
            AppLog.error("Kiosk URL didn't match an expected pattern, launching browser")
            view.stopLoading()

            // Opens the URL in an external browser as a new task after stopping the WebView load.
            browse(url, true)
            return false
        }

        return true
    }
    //===========================================================
    // ----------------------------------------------------------
    //===========================================================
    override fun onPause() {
        super.onPause()

        KeyboardUtils.removeKeyboardVisibilityListener(binding.content.webviewKiosk, keyboardVisibilityListener)
    }

    override fun onResume() {
        super.onResume()

        setupKeyboardListener()

        KeyboardUtils.hideKeyboardFrom(this, binding.content.webviewKiosk)
        // Keeps the soft keyboard hidden when the screen returns, until the page focuses an input.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    // region JS Communication
    //===========================================================
    // JS Communication
    //===========================================================
    @JavascriptInterface
    fun postMessage(payload: String) {
        try {
            // Malformed JSON throws here and is handled by the outer catch, which shows the
            // failure dialog.
            val model = GsonInstance.gson.fromJson(payload, KioskGuestRegistration::class.java)

            // We only care about "submit" actions
            if (model.action == "submit" && !model.data?.action.isNullOrEmpty()) {
                // JavaScript interface calls arrive on a background thread; launching in this scope moves the work to the main thread.
                launch {
                    try {
                        // The callback receives the registered guest. Any exception thrown out of
                        // this call lands in the inner catch and shows the failure dialog instead.
                        viewModel.onKioskGuestRegistered(model) {
                            // Falls back to "Friend" when no first name resolves. The lambda runs
                            // the page's resetForm script so the kiosk is ready for the next
                            // guest.
                            KioskRegisteredConfirmationDialog.showSuccess(it.resolveFirstName() ?: "Friend") {
                                binding.content.webviewKiosk.evaluateJavascript("window.SPLASH.hostApp.resetForm();", null)
                            }.show(supportFragmentManager, "kiosk_registered_confirmation_dialog")

                            // Runs as a separate coroutine in the activity scope, so the analytics
                            // call below does not wait for printing.
                            launch(Dispatchers.Main) {
                                PrinterHelper.autoPrintGuestBadge(it, PrintTask.BadgePrintLocation.KIOSK_SELF_CHECKIN, false)
                            }

                            AnalyticsManager.trackKioskNewGuestRegistered(viewModel.eventId, it)
                        }
                    } catch (e: Exception) {
                        AppLog.error("Realm exception thrown when trying to register guest with Kiosk", e)
                        KioskRegisteredConfirmationDialog.showFailure { }.show(supportFragmentManager, "kiosk_registered_confirmation_dialog")
                    }
                }
            }
        }
        catch (e: Exception) {
            // Catches decode errors and anything else thrown before the coroutine is launched.
            AppLog.error("Failed to decode Kiosk Guest", e)
            KioskRegisteredConfirmationDialog.showFailure { }.show(supportFragmentManager, "kiosk_registered_confirmation_dialog")
        }
    }
    //===========================================================
    // ----------------------------------------------------------
    //===========================================================
    // endregion JS Communication

    override fun setupKeyboardListener() {
        // Sets the WebView to full screen width and to the root height minus the keyboard height,
        // so for example a 1200 px root with a 500 px keyboard gives a 700 px tall WebView. When
        // the keyboard height is 0, the WebView fills the root.
        keyboardVisibilityListener = KeyboardUtils.addKeyboardVisibilityListener(binding.content.webviewKiosk) { isVisible, wasVisible, keyboardHeight ->
            binding.content.webviewKiosk.layoutParams =
                FrameLayout.LayoutParams(resources.displayMetrics.widthPixels, binding.root.height - keyboardHeight)
        }
    }


    companion object {
        // Name under which this activity is exposed to the page's JavaScript
        const val JS_INTERFACE_NS = "hostapp"
    }
}
