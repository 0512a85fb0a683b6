package com.ixvano.host.database.domain.event

/**
 * Pairs a guest with an event; checkedIn is carried as a Long.
 */
data class EventRSVPUpdate(
    val eventId: Long,
    val guestId: Long,
    val checkedIn: Long
)
