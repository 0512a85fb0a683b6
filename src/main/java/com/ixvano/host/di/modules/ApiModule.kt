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
import unnamed.ConverterFactory
import unnamed.Definition
import unnamed.DefinitionKind
import unnamed.Definitions
import unnamed.HttpClient
import unnamed.ModuleDsl
import unnamed.RootScope

object ApiModule {
    val module = ModuleDsl.module {
        // Singletons are also created eagerly when the module is created at start
        val gsonFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, Gson::class, { GsonInstance.gson }, DefinitionKind.Singleton),
            this
        )
        // Only singletons are added to eagerInstances. The factories below are never added because
        // they build a new value on every request.
        if (createdAtStart) {
            eagerInstances.add(gsonFactory)
        }
        val converterFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, ConverterFactory::class, {
                // Built from the Gson singleton above, so it uses the same GsonInstance.gson.
                GsonProvider.getGsonConverterFactory(get(Gson::class, null, null))
            }, DefinitionKind.Singleton),
            this
        )
        if (createdAtStart) {
            eagerInstances.add(converterFactory)
        }
        val envelopeConverterFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, EnvelopeConverterFactory::class, {
                // Built from the ConverterFactory singleton, so it depends on that definition and,
                // through it, on Gson.
                GsonProvider.getEnvelopeConverterFactory(get(ConverterFactory::class, null, null))
            }, DefinitionKind.Singleton),
            this
        )
        if (createdAtStart) {
            eagerInstances.add(envelopeConverterFactory)
        }
        val tokenAuthenticatorFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, TokenAuthenticator::class, { TokenAuthenticator() }, DefinitionKind.Singleton),
            this
        )
        if (createdAtStart) {
            eagerInstances.add(tokenAuthenticatorFactory)
        }
        Definitions.registerFactory(
            Definition(RootScope.qualifier, HttpClient.Builder::class, {
                // Factory kind: each client definition below gets a builder from its own
                // getOkHttpClientBuilder call.
                OkHttpClientProvider.getOkHttpClientBuilder()
            }, DefinitionKind.Factory),
            this
        )
        Definitions.registerFactory(
            Definition(RootScope.qualifier, HttpClient::class, {
                // Also a factory, so every injection of HttpClient builds a new client.
                OkHttpClientProvider.getOkHttpClient(get(HttpClient.Builder::class, null, null))
            }, DefinitionKind.Factory),
            this
        )
        Definitions.registerFactory(
            Definition(RootScope.qualifier, UnauthenticatedOkHttpClient::class, {
                // Registered under its own type so that it never satisfies a request for
                // HttpClient.
                OkHttpClientProvider.getUnauthenticatedOkHttpClient(get(HttpClient.Builder::class, null, null))
            }, DefinitionKind.Factory),
            this
        )
        val retrofitProviderFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, ARetrofitProvider::class, { RetrofitProvider }, DefinitionKind.Singleton),
            this
        )
        if (createdAtStart) {
            eagerInstances.add(retrofitProviderFactory)
        }
        val apiServiceProviderFactory = Definitions.registerSingle(
            Definition(RootScope.qualifier, AApiServiceProvider::class, { ApiServiceProvider }, DefinitionKind.Singleton),
            this
        )
        if (createdAtStart) {
            eagerInstances.add(apiServiceProviderFactory)
        }
    }
}
