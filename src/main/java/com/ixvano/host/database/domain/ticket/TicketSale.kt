/*
 * Ticket sale under an event RSVP; price defaults to 0.
 */
package com.ixvano.host.database.domain.ticket

data class TicketSale(
    val id: Long = 0,

    val eventRsvpId: Long,

    val price: Int? = 0,

    val ticketTypeName: String? = ""
)
