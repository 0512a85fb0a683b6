/*
 * Keeps three Retrofit instances, plain, authenticated and admin, together with the base URL they
 * target. Subclasses decide how each kind is built. rebuildRetrofits points all three at the
 * current URL and creates any that is still null, using RetrofitProvider's builders and baseUrl
 * rather than this instance's.
 */
package com.ixvano.host.shared.networking

import com.ixvano.host.api.middleware.EnvelopeConverterFactory
import com.ixvano.host.shared.Storage
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ARetrofitProvider : KoinComponent {

    /**
     * Read on each use, so a changed setting or region is followed. A stored URL takes precedence
     * over the build type's URL.
     */
    open val baseUrl: String get() = Storage.apiBaseUrl ?: ARegionConfig.getCurrentRegionConfig().currentBuildType.baseUrl

    /**
     * Null until rebuildRetrofits or a subclass fills it.
     */
    var retrofit: Retrofit? = null

    var retrofitAuthenticated: Retrofit? = null

    var retrofitAdmin: Retrofit? = null

    abstract fun getAuthenticatedRetrofit(okHttpClient: OkHttpClient = get(),
                                          converter: GsonConverterFactory = get(),
                                          factory: EnvelopeConverterFactory = get()
    ): Retrofit

    abstract fun getAdminRetrofit(client: UnauthenticatedOkHttpClient = get(),
                                          converter: GsonConverterFactory = get(),
                                          factory: EnvelopeConverterFactory = get()
    ): Retrofit

    abstract fun getRetrofit(okHttpClient: OkHttpClient = get(),
                                        converter: GsonConverterFactory = get()
    ): Retrofit

    /**
     * Call this after Storage.apiBaseUrl or the region changes. Instances built earlier keep the
     * old URL until then.
     */
    open fun rebuildRetrofits() {
        // newBuilder keeps the client and converters and replaces only the base URL. Retrofit
        // rejects a base URL whose path doesn't end in a slash.
        retrofit = (retrofit ?: RetrofitProvider.getRetrofit()).newBuilder().baseUrl(RetrofitProvider.baseUrl).build()

        retrofitAuthenticated = (retrofitAuthenticated ?: RetrofitProvider.getAuthenticatedRetrofit()).newBuilder().baseUrl(RetrofitProvider.baseUrl).build()

        retrofitAdmin = (retrofitAdmin ?: RetrofitProvider.getAdminRetrofit()).newBuilder().baseUrl(RetrofitProvider.baseUrl).build()
    }
}
