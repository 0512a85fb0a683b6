/*
 * Formats Dates with a pattern after converting them to a ZonedDateTime, which uses New York time
 * unless another zone is given.
 */
package com.ixvano.host.extensions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

fun Date.format(
    pattern: String
): String = toZonedDateTime().format(DateTimeFormatter.ofPattern(pattern))

internal fun Date.toZonedDateTime(zone: String = "America/New_York"): ZonedDateTime {
    val ins = this.time
    // floorDiv and floorMod keep the nanoseconds non-negative for times before 1970, for example
    // -1500 ms gives s=-2 and ns=500000000.
    val s = Math.floorDiv(ins, 1000L)
    val ns = Math.floorMod(ins, 1000L) * 1000_000L
    val atInstant = Instant.ofEpochSecond(s, ns)
    return atInstant.atZone(ZoneId.of(zone))
}
