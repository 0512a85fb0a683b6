/*
 * Reads raw resources as UTF-8 text and turns them into objects with the shared Gson instance. The
 * two generic parsers read the resource through getRawText. classFromResource builds a trimmed
 * sample for logging before it parses, even when logging is switched off.
 */
package com.ixvano.host.shared.util

import androidx.annotation.RawRes
import com.google.gson.reflect.TypeToken
import com.ixvano.host.App
import com.ixvano.host.api.middleware.GsonInstance
import com.ixvano.host.shared.logging.AppLog
import java.io.InputStream

object ResUtils : IResUtils {
    const val SHOULD_LOG_RAW_JSON_SAMPLE_DATA = false

    /**
     * Convert a raw JSON resource to a class.
     */
    inline fun <reified T> classFromResource(@RawRes resId: Int, asList: Boolean = false): T {
        val sample = humanFormatJsonLog(getRawText(resId))

        if (SHOULD_LOG_RAW_JSON_SAMPLE_DATA) {
            AppLog.info("classFromResource (json sample data) - $sample")
        }

        return if (asList) {
            val json = getRawText(resId)
            // The reified T lets TypeToken keep generic arguments such as List<Foo>. T::class.java
            // in the other branch erases them.
            val type = object : TypeToken<T>() {}.type
            GsonInstance.gson.fromJson(json, type)
        } else {
            GsonInstance.gson.fromJson(getRawText(resId), T::class.java)
        }
    }

    inline fun <reified T> classFromResourceAsList(@RawRes resId: Int, asNestedList: Boolean = false): List<T> =
        if (asNestedList) {
            val json = getRawText(resId)
            val type = object : TypeToken<MutableList<T>>() {}.type
            GsonInstance.gson.fromJson(json, type)
        } else {
            val type = object : TypeToken<List<T>>() {}.type
            GsonInstance.gson.fromJson(getRawText(resId), type)
        }

    /**
     * Overrides the IResUtils member and opens the resource through the application's resources.
     * getRawText closes the stream.
     */
    override fun getRawInputStream(@RawRes id: Int): InputStream =
        App.instance.resources.openRawResource(id)

    fun getRawText(@RawRes resId: Int): String {
        // Sizes the buffer from available() and fills it with a single read. use closes the stream
        // even if reading throws.
        return getRawInputStream(resId).use { stream ->
            val ba = ByteArray(stream.available())

            stream.read(ba)

            String(ba, Charsets.UTF_8)
        }
    }

    fun humanFormatJsonLog(data: String): String {
        // Input of 100 characters or fewer comes back unchanged. A longer input has its whitespace
        // runs collapsed to single spaces and is cut to 100 characters. For example, 250
        // characters give a 100-character sample followed by " (250 bytes)", where the number is
        // data.length of the full input.
        val cleanupInputString = if (data.length <= 100) data else data
            .replace("\n", " ")
            .replace("  ", " ")
            .replace(Regex("\\s+", setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE)), " ")
            .take(100)

        return "$cleanupInputString (${data.length} bytes)"
    }

}
