package com.ixvano.host.shared.networking

import com.google.gson.Gson
import com.ixvano.host.api.middleware.EnvelopeConverterFactory
import unnamed.JsonConverterFactory

/**
 * Wires the JSON converter into the envelope converter that wraps it.
 */
object GsonProvider {

    fun getEnvelopeConverterFactory(gsonConverterFactory: JsonConverterFactory): EnvelopeConverterFactory =
        EnvelopeConverterFactory(gsonConverterFactory)

    fun getGsonConverterFactory(gson: Gson): JsonConverterFactory =
        JsonConverterFactory(gson)

}
