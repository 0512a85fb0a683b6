/*
 * Runs the account screen: it binds an AccountViewModel to the layout and reacts to three LiveData
 * streams from it, namely the user's avatar URL, one-shot UI events and a user-activity flag.
 * Events open the support page, the admin screen, the feedback email or a confirmation dialog
 * whose positive button logs out or clears the cache and relaunches the app. Every touch and
 * gesture callback raises the activity flag, and its observer passes that to the auto-logout logic
 * in the base class when auto-logout is enabled. onCreate first touches the binding, then attaches
 * observers, and only then starts the timer.
 */
package com.ixvano.host.features.user.account

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.admin.AdminActivity
import com.ixvano.host.databinding.ActivityAccountBinding
import com.ixvano.host.extensions.setLightNavigationBarRes
import com.ixvano.host.extensions.setLightStatusBar
import com.ixvano.host.extensions.setupActionBar
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.features.splash.SplashActivity
import com.ixvano.host.features.user.account.AccountViewModel.Events
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.databinding.setImageViewUrl
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.ui.with_auto_logout.BaseToolbarActivityWithAutoLogout
import com.ixvano.host.shared.util.ShareUtils
import org.jetbrains.anko.alert
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountActivity : BaseToolbarActivityWithAutoLogout() {

    private val viewModel: AccountViewModel by viewModel()

    /**
     * Lazy, so the first read (assigning the view model in onCreate) inflates the layout and sets
     * it as content view; the lifecycle owner lets LiveData-bound views refresh themselves.
     */
    override val binding: ActivityAccountBinding by lazy {
        DataBindingUtil.setContentView<ActivityAccountBinding>(this, R.layout.activity_account)
            .apply { lifecycleOwner = this@AccountActivity }
    }

    override fun setWindowDecorationsOnline() {
        setLightStatusBar(0)
        setLightNavigationBarRes(navigationBarColor)
    }

    override fun setWindowDecorationsOffline() {
        setLightNavigationBarRes(navigationBarColor)
    }

    private fun loadAvatarFromUrl(avatarUrl: String?) {
        with(binding.content) {
            imageAccountAvatar.setImageViewUrl(avatarUrl, R.drawable.zzz_account, null, true)
        }
    }

    // region Confirmations
    private fun confirmLogout() {
        alert(R.string.account_logout_confirm_message, R.string.account_logout_confirm_title) {
            negativeButton(android.R.string.no) { }
            positiveButton(android.R.string.yes) {
                logout()
            }
        }.show()
    }

    private fun confirmClearCache() {
        // Only an explicit false blocks clearing; a null (connectivity not yet known) falls
        // through to the normal clear dialog.
        if (ConnectivityLiveData.instance.value == false) {
            alert(R.string.account_clear_app_cache_not_allowed_message, R.string.account_clear_app_cache_title) {
                positiveButton(android.R.string.ok) { dialog ->
                    dialog.dismiss()
                }
            }.show()
        } else {
            alert(R.string.account_clear_app_cache_message, R.string.account_clear_app_cache_title) {
                negativeButton(R.string.account_clear_app_cache_no_button) { }
                positiveButton(R.string.account_clear_app_cache_yes_button) {
                    clearAppCache()
                }
            }.show()
        }
    }
    // endregion

    // region Actions
    private fun logout() {
        // The view model logs out before the login screen starts, and finish() keeps this screen
        // from staying in the back stack behind it.
        viewModel.logout()
        WebLoginActivity.start(this)
        finish()
    }

    private fun clearAppCache() {
        viewModel.clearAppCache()

        // app relaunch
        with(Intent(App.instance.applicationContext, SplashActivity::class.java)) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Flag if activity is already running, close it and open a new one
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // CLEAR_TASK together with NEW_TASK empties the whole task, so SplashActivity becomes
            // its only activity and the app starts over after the cache is cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
            finish()
        }
    }
    // endregion

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each touch or gesture callback marks user activity; returning true reports the event as
        // consumed.
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onDown(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onShowPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onLongPress(event: MotionEvent) {
        viewModel.actionIsDetected.value = true
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        viewModel.actionIsDetected.value = true

        return true
    }

    private fun setupViewModelObservers() {
        viewModel.user.observe(this) {
            // A null user or missing URL becomes an empty string, which is passed on unchanged.
            var avatarUrl = it?.avatarUrl ?: ""

            // protocol-relative or root-relative urls get an explicit scheme
            if (avatarUrl.startsWith("/")) {
                if (!avatarUrl.startsWith("//")) {
                    avatarUrl = "/$avatarUrl"
                }
                avatarUrl = "http:$avatarUrl"
            }

            loadAvatarFromUrl(avatarUrl)
        }

        viewModel.eventDispatcher.observe(this) { event ->
            if (event is Events) {
                when (event) {
                    Events.SPLASH_SUPPORT -> browse(getString(R.string.splash_support_url), false)
                    Events.ADMIN -> startActivity<AdminActivity>()
                    Events.CLEAR_APP_CACHE -> confirmClearCache()
                    Events.LOGOUT -> confirmLogout()
                    Events.SHARE_FEEDBACK -> {
                        AnalyticsManager.trackUserShareFeedback()
                        ShareUtils.launchFeedbackEmail(this)
                    }
                }

                // Resetting to null makes each event one-shot, so a re-attached observer (for
                // example after rotation) does not reopen a dialog; the null itself fails the type
                // check, so no loop follows.
                viewModel.eventDispatcher.dispatch(null)
            }
        }

        viewModel.actionIsDetected.observe(this) { isActionDetected ->
            if (isAutoLogoutEnabled && isActionDetected == true) {
                setIsActionDetectedNewValue(true)

                // Storing false afterward means a newly attached observer never receives a stale
                // true; the resulting false notification is ignored by the condition above.
                viewModel.actionIsDetected.value = false
            }
        }
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // prevent screenshots
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        // This first binding access inflates the layout, so it must come before anything reads
        // binding views.
        binding.vm = viewModel

        setupViewModelObservers()

        setupActionBar(true, false, "My Account", 16f)

        // The timer is created before it is started; when auto-logout is off, neither happens.
        if (isAutoLogoutEnabled) {
            createAutoLogoutTimer()
            startAutoLogoutTimer()
        }
    }
    //endregion
}
