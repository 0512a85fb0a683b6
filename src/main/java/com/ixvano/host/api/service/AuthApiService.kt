/*
 * Retrofit endpoint that posts a credential map to the OAuth token route and returns the parsed
 * session.
 */
package com.ixvano.host.api.service

import com.ixvano.host.models.auth.AuthSession
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService {
    @POST("/oauth/v2/token")
    suspend fun login(@Body params: Map<String, String>): AuthSession
}
