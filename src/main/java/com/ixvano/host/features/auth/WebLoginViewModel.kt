/*
 * Drives the web login screen by publishing the current region's login domain and storing and
 * verifying the tokens the web flow returns. fetchUserAndPermissions stores the tokens, runs the
 * repository fetch on the IO dispatcher, and clears the tokens again if that fetch fails.
 * switchRegion updates the region and clears the cached base URL in Storage, has the Retrofit and
 * API service providers rebuild, and then republishes the login domain.
 */
package com.ixvano.host.features.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WebLoginViewModel : ScopedStatefulViewModel(), KoinComponent {

    private val authRepository: AuthRepository by inject()
    private val retrofitProvider: ARetrofitProvider by inject()
    private val apiServiceProvider: AApiServiceProvider by inject()

    private val _regionLiveData = MutableLiveData("")
    val regionLiveData: LiveData<String> = _regionLiveData

    init {
        // The LiveData is created holding an empty string and is overwritten here with the login
        // domain of the region config current at construction.
        _regionLiveData.value = ARegionConfig.currentRegionConfig.currentBuildType.loginDomain
    }

    /**
     * Tokens are saved before the fetch runs. On DataResult.Error they are set back to null, so a
     * failed login leaves no stored tokens. Any other result is returned with the tokens kept.
     */
    suspend fun fetchUserAndPermissions(authToken: String, refreshToken: String): DataResult<AuthUser> {
        Storage.accessToken = authToken
        Storage.refreshToken = refreshToken
        return withContext(Dispatchers.IO) {
            val result = authRepository.fetchUserAndPermissions()
            if (result is DataResult.Error) {
                // Cleanup
                Storage.accessToken = null
                Storage.refreshToken = null
            }
            result
        }
    }

    fun switchRegion(region: SplashRegion): Boolean {
        // Picking the already stored region returns false and changes nothing. True means Storage
        // was updated and both providers were rebuilt.
        if (region == Storage.region) return false

        // Updates the region
        Storage.region = region
        // Clears the current API base URL
        Storage.apiBaseUrl = null
        // Region and base URL are changed before both rebuilds run. The login domain is
        // republished only after them.
        retrofitProvider.rebuildRetrofits()
        apiServiceProvider.rebuildApiServices()

        _regionLiveData.value = ARegionConfig.currentRegionConfig.currentBuildType.loginDomain

        return true
    }
}
