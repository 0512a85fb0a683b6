/*
 * Adds a fixed User-Agent, a JSON Content-Type and a Bearer Authorization header to each outgoing
 * request. The token is read from Storage on every call, so a later login or logout changes the
 * very next request.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.shared.Storage
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent

class AuthInterceptor : KoinComponent, Interceptor {
    companion object {
        val userAgentKey by lazy { "User-Agent" }
        val userAgentValue by lazy { "Example Host App v301p" }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // When no token is stored, the Authorization header is still sent, with no token after
        // "Bearer ".
        val token = Storage.accessToken ?: ""

        // header() replaces any value already set under the same name, so these three override
        // whatever the caller supplied.
        val request = chain.request()
                .newBuilder()
                .header(userAgentKey, userAgentValue)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer $token")

        return chain.proceed(request.build())
    }
}
