/*
 * Unwraps a decoded Envelope into its data. A missing envelope or missing data is logged as an
 * error and yields null, not an exception.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.shared.logging.AppLog
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

/**
 * Meta and pagination are decoded but thrown away; only data reaches the caller.
 */
class EnvelopeResponseBodyConverter<T> internal constructor(private val converter: Converter<ResponseBody, Envelope<T>>) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): T? {
        val envelope = converter.convert(responseBody)

        if (envelope == null) {
            AppLog.error("EnvelopeResponseBodyConverter Response was empty")
        }
        else if (envelope.data == null) {
            AppLog.error("EnvelopeResponseBodyConverter Response data was empty")
        }

        return envelope?.data
    }
}
