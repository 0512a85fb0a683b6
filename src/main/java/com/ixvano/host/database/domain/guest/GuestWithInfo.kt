/*
 * Bundles a guest with its contact, answers, RSVP and group code; each part may be null.
 */
package com.ixvano.host.database.domain.guest

import com.ixvano.host.database.domain.event.EventRsvp

data class GuestWithInfo(
    val guest: Guest,
    val contact: Contact?,
    val answer: List<ContactAnswer>?,
    val eventRsvp: EventRsvp?,
    val groupContactCode: GroupContactCode?
)
