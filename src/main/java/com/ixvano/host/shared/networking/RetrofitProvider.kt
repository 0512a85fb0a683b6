/*
 * Builds and caches three Retrofit clients that share one base URL: an authenticated client and an
 * admin client that both try the envelope converter before Gson, and a plain client with Gson
 * only. Each getter builds its client on the first call and returns the cached instance after
 * that. Later calls ignore the client and converter arguments they are given. The cache fields are
 * inherited from ARetrofitProvider. The base URL is read only while a client is being built, so a
 * later change to it does not reach an already cached client.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.api.middleware.EnvelopeConverterFactory
import com.ixvano.host.shared.Storage
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

object RetrofitProvider : ARetrofitProvider() {

    override fun getAuthenticatedRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        envelopeConverterFactory: EnvelopeConverterFactory,
    ): Retrofit {

        // Retrofit asks converter factories in the order they were added, so the envelope factory
        // gets the first chance at every type.
        if (retrofitAuthenticated == null) {
            retrofitAuthenticated = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(envelopeConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(baseUrl)
                .build()
        }

        return retrofitAuthenticated!!
    }

    override fun getAdminRetrofit(
        unauthenticatedOkHttpClient: UnauthenticatedOkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        envelopeConverterFactory: EnvelopeConverterFactory,
    ): Retrofit {

        if (retrofitAdmin == null) {
            // Uses the wrapped client rather than the authenticated OkHttpClient, but otherwise
            // has the same converters and base URL.
            retrofitAdmin = Retrofit.Builder()
                .client(unauthenticatedOkHttpClient.client)
                .addConverterFactory(envelopeConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(baseUrl)
                .build()
        }

        return retrofitAdmin!!
    }

    override fun getRetrofit(
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit {

        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(baseUrl)
                .build()
        }

        return retrofit!!
    }

    override val baseUrl: String get() {
        // A stored override wins; otherwise the current region's build-type URL is used.
        return Storage.apiBaseUrl ?: ARegionConfig.getCurrentRegionConfig().currentBuildType.baseUrl
    }
}
