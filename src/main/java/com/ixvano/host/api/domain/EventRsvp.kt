/*
 * Holds one RSVP record read from JSON by Gson, whose SerializedName annotations map snake_case
 * keys such as event_id and date_rsvped onto the properties; unannotated properties use their own
 * names as keys.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * parentEventRsvp has this same type, so one record can carry a chain of parent records.
 */
data class EventRsvp(
        val id: Long = -1L,
        @SerializedName("event_id") val eventId: Long = -1L,
        @SerializedName("contact_id") val contactId: Long = 0L,
        @SerializedName("parent_event_rsvp") val parentEventRsvp: EventRsvp? = null,
        @SerializedName("first_name") val firstName: String? = "",
        @SerializedName("last_name") val lastName: String? = "",
        @SerializedName("guest_name") val guestName: String? = null,
        val email: String? = "",
        @SerializedName("plus_one") val plusOne: Int? = 0,
        val created: Date? = null,
        val modified: Date? = null,
        @SerializedName("date_rsvped") val dateRsvped: Date? = null,
        val attending: Boolean? = false,
        val deleted: Int? = 0,
        @SerializedName("checked_in") val checkedIn: Date? = null,
        val vip: Boolean? = false,
        val waitlist: Boolean? = false,
        @SerializedName("qr_url") val qrUrl: String? = null,
        @SerializedName("unsub_tag") val unsubTag: String? = "",
        @SerializedName("ticket_sale") val ticketSale: TicketSale? = null
)
