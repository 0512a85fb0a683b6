/*
 * Holds the three Retrofit API services and builds each one from its own Retrofit supplied by the
 * Koin-injected ARetrofitProvider: the plain one for auth, the authenticated one for the main API
 * and the admin one for the admin API.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.admin.AdminApiService
import com.ixvano.host.api.service.ApiService
import com.ixvano.host.api.service.AuthApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit

abstract class AApiServiceProvider : KoinComponent {

    val retrofitProvider: ARetrofitProvider by inject()

    var authApiService: AuthApiService? = null

    abstract fun getAuthApiService(retrofit: Retrofit = retrofitProvider.getRetrofit()): AuthApiService

    var apiService: ApiService? = null

    abstract fun getApiService(retrofit: Retrofit = retrofitProvider.getAuthenticatedRetrofit()): ApiService

    var adminApiService: AdminApiService? = null

    abstract fun getAdminApiService(
        retrofit: Retrofit = retrofitProvider.getAdminRetrofit()
    ): AdminApiService

    open fun rebuildApiServices() {
        // The fields are cleared first, so if a later getter throws, the fields not yet rebuilt
        // stay null instead of keeping older instances.
        authApiService = null
        apiService = null
        adminApiService = null

        // The new services are fetched through ApiServiceProvider rather than through this
        // instance.
        authApiService = ApiServiceProvider.getAuthApiService()
        apiService = ApiServiceProvider.getApiService()
        adminApiService = ApiServiceProvider.getAdminApiService()
    }
}
