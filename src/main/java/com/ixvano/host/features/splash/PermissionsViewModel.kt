package com.ixvano.host.features.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.ixvano.host.App
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.Remote
import com.ixvano.host.shared.viewmodels.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionsViewModel : BaseViewModel(), KoinComponent {

    private val authRepository: AuthRepository by inject()

    suspend fun fetchApiRemoteConfig(): Boolean {

        // Note: Remove below line in order to always fetch remote config
        if (Storage.hasRemoteConfig) {
            return true
        }

        return suspendCoroutine { cont ->

            var namespace = "com.ixvano.host".split(".")[1]
            namespace += "_2"

            val fireConfig = FirebaseRemoteConfig.getInstance()
            val fireConfigSettings = FirebaseRemoteConfigSettings.Builder().let {
                it.setMinimumFetchIntervalInSeconds(3600)
                it.build()
            }
            // Apply the settings on the remote config's executor
            fireConfig.setConfigSettingsAsync(fireConfigSettings)
            fireConfig.fetchAndActivate().addOnCompleteListener {
                // Activated value first, then the default value, else empty. With neither an
                // activated nor a default value, the empty string falls to the blank check below
                // and the call resumes false.
                val config = fireConfig.getString(namespace)
                if (!config.isNullOrBlank()) {
                    Storage.remoteConfig = config
                    // Parse or logging failures are swallowed, so a stored non-blank config still
                    // reports true.
                    runCatching {
                        Storage.datadogToken =
                            Gson().fromJson(Storage.remoteConfig, Remote::class.java).datadogToken
                        AppLog.initialize(App.instance.baseContext)
                    }
                    cont.resume(true)
                } else {
                    AppLog.error("Could not retrieve remote config from Firebase")
                    cont.resume(false)
                }
            }
        }
    }

    suspend fun fetchUserPermissions() {
        // Failures are discarded; callers get no signal that permissions were not fetched.
        runCatching {
            authRepository.fetchPermissions()
        }
    }

    fun isUserNotLoggedIn(): Boolean {
        return !Storage.isAuthenticated
    }

    /**
     * Kiosk start needs both flags; a kiosk lock without a required password does not count.
     */
    val shouldStartInKioskMode: Boolean
        get() = Storage.isLockedInKiosk && Storage.requireKioskPassword
}
