package com.ixvano.host.database.domain.event

/**
 * Timestamps are nullable epoch-millisecond values; parentEventRsvpId and guestId are not carried
 * into the domain model.
 */
data class EventRsvp (
    val id: Long,
    val guestId: Long,
    val parentEventRsvpId: Long?,
    val contactId: Long,
    val firstName: String,
    val lastName: String,
    val guestName: String,
    val email: String,
    val plusOne: Int?,
    val created: Long? = null,
    val modified: Long? = null,
    val dateRsvped: Long? = null,
    val attending: Boolean,
    val deleted: Int,
    val checkedIn: Long? = null,
    val vip: Boolean,
    val waitlist: Boolean,
    val qrUrl: String,
    val unsubTag: String
)
