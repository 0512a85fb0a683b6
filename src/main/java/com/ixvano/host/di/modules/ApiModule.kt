/*
 * Wires the networking stack into Koin: one shared Gson feeds the GsonConverterFactory, which in
 * turn feeds the EnvelopeConverterFactory. OkHttp clients are built again from a new builder call
 * each time they are requested. The authenticated and unauthenticated clients are bound to
 * different types, so callers pick one by type. Retrofit and API-service access go through two
 * singleton objects, each bound to its abstract type.
 */
package com.ixvano.host.di.modules

import com.google.gson.Gson
import com.ixvano.host.api.middleware.EnvelopeConverterFactory
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.api.middleware.TokenAuthenticator
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ApiServiceProvider
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.networking.GsonProvider
import com.ixvano.host.shared.networking.OkHttpClientProvider
import com.ixvano.host.shared.networking.RetrofitProvider
import com.ixvano.host.shared.networking.UnauthenticatedOkHttpClient
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory

object ApiModule {
    val module = module {
        // Singletons are also created eagerly when the module is created at start
        single<Gson> { GsonInstance.gson }
        single<GsonConverterFactory> {
            GsonProvider.getGsonConverterFactory(get<Gson>())
        }
        single<EnvelopeConverterFactory> {
            GsonProvider.getEnvelopeConverterFactory(get<GsonConverterFactory>())
        }
        single<TokenAuthenticator> { TokenAuthenticator() }
        // Declared as a factory so that each client resolution calls getOkHttpClientBuilder()
        // again instead of sharing one builder between the two clients.
        factory<OkHttpClient.Builder> {
            OkHttpClientProvider.getOkHttpClientBuilder()
        }
        factory<OkHttpClient> {
            OkHttpClientProvider.getOkHttpClient(get<OkHttpClient.Builder>())
        }
        factory<UnauthenticatedOkHttpClient> {
            OkHttpClientProvider.getUnauthenticatedOkHttpClient(get<OkHttpClient.Builder>())
        }
        single<ARetrofitProvider> { RetrofitProvider }
        single<AApiServiceProvider> { ApiServiceProvider }
    }
}
