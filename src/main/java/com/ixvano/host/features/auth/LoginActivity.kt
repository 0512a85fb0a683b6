/*
 * Drives the login screen by observing three LoginViewModel streams: the user result, the locale
 * popup flag and one-shot events. A successful user result with a stored access token sends
 * analytics traits, then hands off to handleLoginResult, which opens the events list only if
 * Storage holds both email and token. Events open browser pages or start the SSO screen, whose
 * result comes back through onActivityResult and either triggers a login or posts an error.
 * onCreate binds the view model, registers observers, posts any token error passed in the intent,
 * then rebuilds the Retrofit and API service instances.
 */
package com.ixvano.host.features.auth

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.PopupMenu

import com.ixvano.host.api.DataResult
import com.ixvano.host.api.SplashException
import com.ixvano.host.databinding.ActivityLoginBinding
import com.ixvano.host.extensions.injectBinding
import com.ixvano.host.extensions.setLightStatusBar
import com.ixvano.host.extensions.setNavigationBarColor
import com.ixvano.host.extensions.toast
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.R
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.ui.BaseDataBindingActivity

import org.jetbrains.anko.browse
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class LoginActivity : BaseDataBindingActivity() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the result of the SSO screen.
         */
        const val SSO_LOGIN_REQUEST = 1001
    }

    override val binding: ActivityLoginBinding by injectBinding(R.layout.activity_login, true)

    private val viewModel by viewModel<LoginViewModel>()

    private val retrofitProvider: ARetrofitProvider by inject()
    private val apiServiceProvider: AApiServiceProvider by inject()

    override val primaryColor: Int = R.color.floats
    override val navigationBarColor: Int = android.R.color.transparent

    /**
     * Created lazily on the first show or dismiss, anchored to the locale toggle button.
     * Dismissing resets the view model flag so the flag and the popup stay in step. Menu items
     * switch the region to AMER or EMEA, and any other item returns false so the click is not
     * consumed.
     */
    private val popupMenuLocaleSwitcher: PopupMenu by lazy {
        PopupMenu(
            this,
            binding.buttonLocaleToggle,
            0,
            R.attr.popupMenuStyle,
            0
        ).apply {
            menuInflater.inflate(R.menu.menu_login_locale_popup, menu)
            setOnDismissListener { viewModel.isLocalePopupOpen.value = false }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menuItemUS -> {
                        viewModel.switchRegion(SplashRegion.AMER)
                        true
                    }
                    R.id.menuItemEU -> {
                        viewModel.switchRegion(SplashRegion.EMEA)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Builds one custom login error up front so the blank-credential path and any thrown exception
     * end in the same result.
     */
    private fun handleLoginResult() {
        val exception =
            SplashException(null, SplashException.CustomException(getString(R.string.error_custom_login)))
        // Any failure in this block, including one from starting the next screen, is logged and
        // replaced by the same custom login error, which is posted as the user result.
        try {
            // Only proceed when both the user's email and the session's access token are present
            if (!Storage.email.isNullOrBlank() && !Storage.accessToken.isNullOrBlank()) {
                startActivity<EventsListActivity>()
                finish()
                return
            }
            Timber.d("Email or access token is blank")
            // Throwing here routes the blank case into the catch below, so both failure paths post
            // the same error.
            throw exception
        } catch (e: Exception) {
            Timber.e(e)
            Timber.e(exception)
            // Posting an Error to user re-enters the observer, whose Error branch only logs it.
            viewModel.user.value = DataResult.Error(exception)
        }
    }

    private fun setupViewModelObservers() {

        viewModel.user.observe(this, { result ->
            when {
                // Success counts only when an access token is stored. A Success with null data
                // skips analytics but still reaches handleLoginResult.
                result is DataResult.Success && Storage.accessToken != null -> {
                    result.data?.let {
                        AnalyticsManager.identify(it.id.toString(), trackTraits(it))
                    }
                    handleLoginResult()
                }
                result is DataResult.Error -> {
                    Timber.e(result.exception)
                }
            }
        })
        // Null or false dismisses the popup. Only true shows it.
        viewModel.isLocalePopupOpen.observe(this, { isOpen ->
            when (isOpen) {
                true -> popupMenuLocaleSwitcher.show()
                else -> popupMenuLocaleSwitcher.dismiss()
            }
        })
        viewModel.eventDispatcher.observe(this, { event ->
            if (event is LoginViewModel.Events) {
                when (event) {
                    LoginViewModel.Events.FORGOT_PASSWORD -> {
                        // Strips "api." from the current region's API domain to get the web host,
                        // so "api.host.test" becomes "host.test". replace removes every
                        // occurrence, not just a leading one.
                        val domain =
                            ARegionConfig.currentRegionConfig.currentBuildType.domain.replace("api.", "")
                        browse("https://$domain/users/reset")
                    }
                    LoginViewModel.Events.SSO_LOGIN -> {
                        startActivityForResult(intentFor<SSOLoginActivity>(), SSO_LOGIN_REQUEST)
                    }
                    LoginViewModel.Events.SPLASH_SUPPORT -> {
                        browse(getString(R.string.splash_support_url))
                    }
                }
                // Consume the event once handled
                viewModel.eventDispatcher.dispatch(null)
            }
        })
    }

    /**
     * The email trait is read from Storage, not from the user object.
     */
    private fun trackTraits(user: AuthUser): MutableMap<String, Any?> {
        return mutableMapOf(
            "admin" to user.admin,
            "EMAIL_KEY" to Storage.email,
            "FIRST_NAME_KEY" to user.firstName,
            "LAST_NAME_KEY" to user.lastName,
            "organizationName" to user.organizationName
        )
    }

    /**
     * RESULT_OK from SSO asks the view model to log in with true. Result code 999 posts an
     * unrecognised-domain error. Any other code, or any other request, is only passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // User logging in from an authorized domain
        if (requestCode == SSO_LOGIN_REQUEST && resultCode == RESULT_OK) {
            toast("Logging in via SSO")
            viewModel.login(true)
        } else if (requestCode == SSO_LOGIN_REQUEST && resultCode == 999) {
            // User logging in from an unauthorized domain
            viewModel.user.value =
                DataResult.Error(exception = SplashException.CustomException(R.string.error_unrecognized_org_domain))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFullScreen()
        binding.vm = viewModel
        setupViewModelObservers()

        if (intent?.getBooleanExtra("login_auth_token_error", false) == true) {
            viewModel.user.value =
                DataResult.Error(RuntimeException(getString(R.string.login_token_auth_failed_error)))
            // Removing the extra means later reads of this intent no longer see the flag, so the
            // error is not posted again from it.
            intent?.removeExtra("login_auth_token_error")
        }

        // Runs on every creation, after the observers are registered.
        retrofitProvider.rebuildRetrofits()
        apiServiceProvider.rebuildApiServices()
    }

    override fun setWindowDecorationsOffline() {
        setNavigationBarColor(navigationBarColor)
    }

    /**
     * Unlike the offline variant, this also calls setLightStatusBar with 0 before setting the
     * navigation bar color.
     */
    override fun setWindowDecorationsOnline() {
        setLightStatusBar(0)
        setNavigationBarColor(navigationBarColor)
    }
}
