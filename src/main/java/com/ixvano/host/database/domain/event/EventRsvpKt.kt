/*
 * Maps a database-layer EventRsvp to the models layer's EventRsvp, copying matching fields and
 * wrapping each present timestamp in java.util.Date.
 */
package com.ixvano.host.database.domain.event

import java.util.Date

/**
 * Nullable timestamps stay null; others become Dates as epoch milliseconds. parentEventRsvpId and
 * guestId are dropped.
 */
fun EventRsvp.toDomain(): com.ixvano.host.models.guests.EventRsvp {
    // The target is fully qualified because the receiver also has the simple name EventRsvp; a
    // created of 1000 becomes a Date one second after the epoch.
    return com.ixvano.host.models.guests.EventRsvp(
        id = this.id,
        contactId = this.contactId,
        firstName = this.firstName,
        lastName = this.lastName,
        guestName = this.guestName,
        email = this.email,
        plusOne = this.plusOne,
        created = this.created?.let { Date(it) },
        modified = this.modified?.let { Date(it) },
        dateRsvped = this.dateRsvped?.let { Date(it) },
        attending = this.attending,
        deleted = this.deleted,
        checkedIn = this.checkedIn?.let { Date(it) },
        vip = this.vip,
        waitlist = this.waitlist,
        qrUrl = this.qrUrl,
        unsubTag = this.unsubTag
    )
}
