/*
 * Declares how the app obtains OkHttp clients: unauthenticated, authenticated through a
 * TokenAuthenticator, or a plain builder that getOkHttpClient turns into a client. Subclasses
 * supply those builders, and the two concrete helpers add interceptors to a builder that callers
 * pass in. When callers omit the Context and authenticator, Koin resolves them.
 */
package com.ixvano.host.shared.networking

import android.content.Context
import com.appmattus.certificatetransparency.CTLogger
import com.appmattus.certificatetransparency.VerificationResult
import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import com.ixvano.host.api.middleware.TokenAuthenticator
import com.ixvano.host.shared.logging.AppLog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class AOkHttpClientProvider: KoinComponent {

    /**
     * A getter with no backing field, so it returns false on each read. The two flags below work
     * the same way.
     */
    val shouldRelaxSSLCerts: Boolean get() = false

    val shouldEnableLogging: Boolean get() = false

    val shouldEnableSSLTransparency: Boolean get() = false

    abstract fun getUnauthenticatedOkHttpClient(builder: OkHttpClient.Builder): UnauthenticatedOkHttpClient

    abstract fun getAuthenticatedOkHttpClient(context: Context = get(), authenticator: TokenAuthenticator): OkHttpClient.Builder

    abstract fun getOkHttpClientBuilder(context: Context = get(), authenticator: TokenAuthenticator = get()): OkHttpClient.Builder

    abstract fun getOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient

    /**
     * Adds an application interceptor that logs headers and full bodies through PrettyHttpLogger.
     * Each call appends another interceptor, so two calls on one builder log every exchange twice.
     */
    fun enableLogging(builder: OkHttpClient.Builder) {
        HttpLoggingInterceptor(PrettyHttpLogger())
            .also {
                it.setLevel(HttpLoggingInterceptor.Level.BODY)
                builder.addInterceptor(it)
            }
    }

    // Adds a certificate transparency check that logs each verification result.
    fun enableSSLTransparency(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val sslTransparencyInterceptor = certificateTransparencyInterceptor {
            logger = object : CTLogger {
                override fun log(host: String, result: VerificationResult) {
                    AppLog.debug("#ssltransparency $host -> $result")
                }
            }
        }

        // This is a network interceptor, not an application one, so it runs with the live
        // connection and can check the certificate chain that server actually sent.
        return builder.addNetworkInterceptor(sslTransparencyInterceptor)
    }
}
