/*
 * Builds Retrofit converters: getGsonConverterFactory wraps a given Gson, and its result can be
 * passed to getEnvelopeConverterFactory; each call returns a new instance.
 */
package com.ixvano.host.shared.networking

import com.google.gson.Gson
import com.ixvano.host.api.middleware.EnvelopeConverterFactory
import retrofit2.converter.gson.GsonConverterFactory

object GsonProvider {

    fun getEnvelopeConverterFactory(gsonConverterFactory: GsonConverterFactory): EnvelopeConverterFactory =
        EnvelopeConverterFactory(gsonConverterFactory)

    fun getGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

}
