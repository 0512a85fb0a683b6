/*
 * Holds the login screen's state as LiveData: the email and password inputs, a derived flag that
 * enables the login button, and a user result that moves from Idle to Loading and then to Success
 * or Error. login checks connectivity, refuses to start while a request is in flight, sets Loading
 * at once and posts the repository's result from a coroutine in scope. switchRegion stores the new
 * region, clears the stored base URL and rebuilds the network clients, then empties the inputs.
 * Navigation requests leave the view model as Events through dispatchEvent.
 */
package com.ixvano.host.features.auth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.SplashException
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.extensions.addSources
import com.ixvano.host.extensions.toggle
import com.ixvano.host.extensions.plank
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel

import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class LoginViewModel : ScopedStatefulViewModel(), KoinComponent {
    /**
     * Starts as Idle so observers always see a defined state; Loading also serves as the in-flight
     * guard for login and handleSwitchLocaleClick.
     */
    val user: MutableLiveData<DataResult<AuthUser>> = MutableLiveData<DataResult<AuthUser>>().also {
        it.value = DataResult.Idle()
    }

    private val apiServiceProvider : AApiServiceProvider by inject()
    private val retrofitProvider: ARetrofitProvider by inject()
    private val authRepository: AuthRepository by inject()

    val email: MutableLiveData<String> = MutableLiveData("")
    val password: MutableLiveData<String> = MutableLiveData("")
    val isLocalePopupOpen = MutableLiveData(false)
    val showEMEALabel = MutableLiveData(Storage.region == SplashRegion.EMEA)

    /**
     * Recomputed whenever either field changes and true only when both are non-blank, e.g. email
     * "a@b" with password " " gives false.
     */
    val enableLogin: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false

        addSources(email, password) {
            value = !email.value.isNullOrBlank() && !password.value.isNullOrBlank()
            // Any edit to either field also resets the error text to an empty string.
            error.value = ""
        }
    }

    val webViewSSOProgress = MutableLiveData(0)

    init {
        registerStates(user)
    }

    /**
     * Dependencies for the inject delegates are resolved from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    fun switchRegion(region: SplashRegion) {
        Storage.region = region
        // The region is set and the stored URL cleared before the rebuild, so the rebuilt
        // providers see the new region; the log then prints whatever apiBaseUrl holds afterwards.
        Storage.apiBaseUrl = null
        retrofitProvider.rebuildRetrofits()
        apiServiceProvider.rebuildApiServices()
        showEMEALabel.value = region == SplashRegion.EMEA
        email.value = ""
        password.value = ""
        plank.login("Set API base URL to ${Storage.apiBaseUrl}")
    }

    fun handleSwitchLocaleClick() {
        // The locale popup cannot be toggled while a login is in flight.
        if (user.value is DataResult.Loading) return
        isLocalePopupOpen.toggle()
    }

    fun splashSupportSelected() {
        dispatchEvent(Events.SPLASH_SUPPORT)
    }

    fun forgotPasswordSelected() {
        dispatchEvent(Events.FORGOT_PASSWORD)
    }

    fun onLoginSSOClick() {
        dispatchEvent(Events.SSO_LOGIN)
    }

    fun login(viaSSO: Boolean = false) {
        // Only an explicit false blocks the request; a null (unknown) connectivity value lets the
        // login proceed.
        if (ConnectivityLiveData.instance.value == false) {
            user.postValue(DataResult.Error(SplashException.CustomException(R.string.error_login_no_internet)))
            return
        }
        // This check works because Loading is assigned synchronously below, so a second tap before
        // the coroutine finishes returns here.
        if (user.value is DataResult.Loading) return

        user.value = DataResult.Loading()
        scope.launch {
            val result = when (viaSSO) {
                // The SSO path only fetches the current user and wraps any exception in Error; the
                // password path takes the repository's DataResult as is and force-unwraps the
                // fields, which start and reset as empty strings.
                true -> try { DataResult.Success(authRepository.fetchMe()) } catch (err: Exception) { DataResult.Error(err) }
                else -> authRepository.loginAndFetchMe(email.value!!, password.value!!)
            }
            // postValue is used because the result is delivered from inside the coroutine.
            user.postValue(result)
        }
    }

    enum class Events : IViewModelEvents {
        FORGOT_PASSWORD, SSO_LOGIN, SPLASH_SUPPORT
    }
}
