/*
 * Retrofit converter factory. Request bodies go straight to Gson, while response bodies are
 * decoded as Envelope<T> and only the inner data is returned. It builds Envelope<type> as a
 * runtime ParameterizedType so Gson sees the full generic type, then wraps Gson's converter in
 * EnvelopeResponseBodyConverter. Functions annotated NoEnvelope skip this wrapping.
 */
package com.ixvano.host.api.middleware

import com.ixvano.host.shared.logging.AppLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class EnvelopeConverterFactory(private val gsonConverterFactory: GsonConverterFactory) : Converter.Factory() {
    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Describes Envelope<type> by reflection. The owner type is null because Envelope is a
        // top-level class.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments(): Array<Type> {
                return arrayOf(type)
            }

            override fun getOwnerType(): Type? {
                return null
            }

            override fun getRawType(): Type {
                return Envelope::class.java
            }
        }

        var converterError: Exception? = null
        // The Gson converter is created before the annotation check. Any failure is held back and
        // thrown only if the enveloped path is taken.
        val realConverter: Converter<ResponseBody, Envelope<Any>>? = try {
            @Suppress("UNCHECKED_CAST")
            gsonConverterFactory.responseBodyConverter(wrappedType, annotations, retrofit) as? Converter<ResponseBody, Envelope<Any>>
        } catch (e: Exception) {
            converterError = e
            null
        }

        try {
            if (EnvelopeUtils.isAnnotationPresent(annotations, NoEnvelope::class.java)) {
                // The base factory returns null, which makes this factory decline, so Retrofit
                // asks the next registered converter factory.
                return super.responseBodyConverter(type, annotations, retrofit)
            }
        } catch (e: Exception) {
            // If the check itself fails, it is logged and decoding falls through to the enveloped
            // path.
            AppLog.warn("EnvelopeUtils / annotation fail while trying to skip de-enveloping", e)
        }

        return EnvelopeResponseBodyConverter(
                realConverter ?: throw IllegalArgumentException("Unable to create converter for $type", converterError))
    }
}
