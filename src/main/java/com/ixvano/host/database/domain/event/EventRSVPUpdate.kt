package com.ixvano.host.database.domain.event

/**
 * Pairs a guest with its RSVP: eventId holds the RSVP's own id (event_rsvp_id), the row that is
 * updated; checkedIn is carried as a Long.
 */
data class EventRSVPUpdate(
    val eventId: Long,
    val guestId: Long,
    val checkedIn: Long
)
