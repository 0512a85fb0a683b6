/*
 * RSVP record tying a contact id to an event id, read by Gson from snake_case JSON; it can nest a
 * parent RSVP of the same type and a ticket sale.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.api.Identifiable
import java.util.Date

/**
 * Id and event id default to -1 while contact id defaults to 0; check-in is a nullable Date rather
 * than a flag, and deleted is an Int, not a Boolean.
 */
open class EventRsvp (

  override var id: Long = -1L,
  @SerializedName("event_id")
  var eventId: Int = -1,
  @SerializedName("contact_id")
  var contactId: Long = 0L,
  @SerializedName("parent_event_rsvp")
  var parentEventRsvp: EventRsvp? = null,
  @SerializedName("first_name")
  var firstName: String? = "",
  @SerializedName("last_name")
  var lastName: String? = "",
  @SerializedName("guest_name")
  var guestName: String? = null,
  var email: String? = "",
  @SerializedName("plus_one")
  var plusOne: Int? = 0,
  var created: Date? = null,
  var modified: Date? = null,
  @SerializedName("date_rsvped")
  var dateRsvped: Date? = null,
  var attending: Boolean? = false,
  var deleted: Int? = 0,
  @SerializedName("checked_in")
  var checkedIn: Date? = null,
  var vip: Boolean? = false,
  var waitlist: Boolean? = false,
  @SerializedName("qr_url")
  var qrUrl: String? = null,
  @SerializedName("unsub_tag")
  var unsubTag: String? = "",
  @SerializedName("ticket_sale")
  var ticketSale: TicketSale? = null

): Identifiable
