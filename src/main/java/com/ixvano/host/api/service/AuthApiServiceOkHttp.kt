/*
 * Refreshes an OAuth session with a direct, blocking OkHttp request outside Retrofit. refreshToken
 * builds a form body from the current build type's client credentials and the refresh token.
 * executePost sends that body to /oauth/v2/token and parses the JSON reply into an AuthSession
 * with Gson. A non-success status becomes InvalidCredentialsException carrying the HTTP code.
 */
package com.ixvano.host.api.service

import com.google.gson.Gson
import com.ixvano.host.api.SplashException
import com.ixvano.host.api.middleware.AuthInterceptor
import com.ixvano.host.models.auth.AuthSession
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.ARegionConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.concurrent.ThreadPoolExecutor

class AuthApiServiceOkHttp() {

    @Throws(Exception::class)
    private fun executePost(formBody: RequestBody): AuthSession {
        // A stored apiBaseUrl, when non-null, takes precedence over the region's build-type URL.
        val baseUrl = Storage.apiBaseUrl ?: ARegionConfig.currentRegionConfig.currentBuildType.baseUrl
        val request = Request.Builder()
            .url("$baseUrl/oauth/v2/token")
            .header(
                AuthInterceptor.userAgentKey,
                AuthInterceptor.userAgentValue,
            )
            .post(formBody)
            .build()

        val client = OkHttpClient()
        // Released after parsing so this one-off client leaves no threads or connections behind
        val executor = client.connectionPool
        val dispatcher = client.dispatcher
        var authSession: AuthSession

        // execute() runs on the calling thread, and use closes the response whether the block
        // returns or throws.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                response.close()
                runCatching {
                    (dispatcher.executorService as ThreadPoolExecutor).shutdown()
                }
                runCatching {
                    executor.evictAll()
                }
                throw SplashException.InvalidCredentialsException(response.code)
            }

            // string() reads the whole body into memory, and a missing body raises a generic
            // Exception.
            val bodyString = response.body?.string() ?: throw Exception("OAuth error empty body")
            try {
                authSession = Gson().fromJson(bodyString, AuthSession::class.java)
            } finally {
                runCatching {
                    (dispatcher.executorService as ThreadPoolExecutor).shutdown()
                }
                runCatching {
                    executor.evictAll()
                }
            }
        }
        return authSession
    }

    /**
     * The request blocks, so Android will reject it with NetworkOnMainThreadException if this is
     * called on the main thread.
     */
    fun refreshToken(refreshToken: String): AuthSession {
        val formBody = FormBody.Builder()
            .add("client_id", ARegionConfig.currentRegionConfig.currentBuildType.clientId)
            .add("client_secret", ARegionConfig.currentRegionConfig.currentBuildType.clientSecret)
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .build()
        return executePost(formBody)
    }
}
