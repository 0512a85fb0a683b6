/*
 * Retrofit declaration of one POST call that exchanges an email and a key, both sent as query
 * parameters, for an AuthSession. The key is sent with encoded = true, so Retrofit does not
 * URL-encode it.
 */
package com.ixvano.host.admin

import com.ixvano.host.models.auth.AuthSession
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AdminApiService {
    @POST("/admin/accesstoken")
    fun fetchMasqueradeTargetUserToken(
        @Query(value = "email") username: String,
        @Query(value = "access_token", encoded = true) masqueradeKey: String
    ): Call<AuthSession>
}
