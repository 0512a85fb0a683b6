/*
 * Gson adapter for Date. Reading tries four text patterns through parseDate, reads the result as
 * local time in the fixed zone, and converts that to a Date using the zone's offset for that
 * moment. Writing emits whole epoch seconds, dropping milliseconds.
 */
package com.ixvano.host.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ixvano.host.extensions.toZonedDateTime
import com.ixvano.host.shared.logging.AppLog
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

class DateTimeTypeAdapter : TypeAdapter<Date?>() {

    companion object {
        /**
         * Order matters: SimpleDateFormat.parse need not consume the whole string, so the patterns
         * with an offset come first. Otherwise an offset would be silently ignored by the shorter
         * pattern.
         */
        private val expectedFormats = listOf(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-ddHH:mm:ssZ",
                "yyyy-MM-ddHH:mm:ss"
        )

        private const val ZONE_NAME = "America/New_York"

        private fun getZoneId(): ZoneId {
            return ZoneId.of(ZONE_NAME)
        }

        /**
         * The offset depends on the local time itself, so it differs across daylight-saving
         * changes.
         */
        private fun getZoneOffset(
                f: LocalDateTime
        ): ZoneOffset = getZoneId().rules.getOffset(f)

        // Tries each expected format in turn and returns the first that parses
        fun parseDate(isoDateString: String): LocalDateTime? {
            expectedFormats.forEach { format ->
                val date = try {
                    // A new formatter is built for each attempt. A ParseException just moves on to
                    // the next pattern, and patterns without Z use the JVM default time zone.
                    SimpleDateFormat(format, Locale.US).parse(isoDateString)
                } catch (e: ParseException) {
                    null
                }
                if (date != null) {
                    // A null from the zone conversion also falls through to the next pattern.
                    val z = date.toZonedDateTime(ZONE_NAME)
                    if (z != null) return z.toLocalDateTime()
                }
            }

            return null
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue()
        else out.value(value.toInstant().epochSecond)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Date? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }

        // A read failure is swallowed instead of thrown, and the fallback string goes through the
        // same parse path.
        val dateString = try { jsonReader.nextString() }
        catch (e: Exception) { "" }

        val f = parseDate(dateString)

        if (f == null) {
            AppLog.warn("Could not decode date as a string")
            return null
        }

        return try {
            // The local time is turned back into an instant with the offset that the zone had at
            // that local time.
            Date.from(f.toInstant(getZoneOffset(f)))
        } catch (e: Exception) {
            AppLog.warn("Could not decode date as a string")
            null
        }
    }
}
