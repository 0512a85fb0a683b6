/*
 * Creates each Retrofit service interface on its first request and caches it in a field inherited
 * from AApiServiceProvider. Later calls return the cached service and ignore the Retrofit they are
 * given. A service therefore keeps the base URL of the Retrofit that first created it, even after
 * rebuildRetrofits.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.admin.AdminApiService
import com.ixvano.host.api.service.ApiService
import com.ixvano.host.api.service.AuthApiService
import retrofit2.Retrofit

object ApiServiceProvider : AApiServiceProvider() {

    override fun getApiService(retrofit: Retrofit): ApiService = run {
        if (apiService == null) {
            apiService = retrofit.create(ApiService::class.java)
        }
        return@run apiService!!
    }

    override fun getAuthApiService(retrofit: Retrofit): AuthApiService = run {
        if (authApiService == null) {
            authApiService = retrofit.create(AuthApiService::class.java)
        }
        return@run authApiService!!
    }

    override fun getAdminApiService(retrofit: Retrofit): AdminApiService = run {
        if (adminApiService == null) {
            adminApiService = retrofit.create(AdminApiService::class.java)
        }
        return@run adminApiService!!
    }
}
