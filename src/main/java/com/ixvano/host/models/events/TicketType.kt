/*
 * Ticket type mapped from snake_case JSON by Gson names, with nested parent ticket types and its
 * own custom RSVP fields.
 */
package com.ixvano.host.models.events

import com.google.gson.annotations.SerializedName
import com.ixvano.host.api.Identifiable
import java.util.Date

open class TicketType (

    override var id: Long = 0L,
    @SerializedName("custom_rsvp_fields")
    var customRsvpFields: List<CustomRsvpField>? = emptyList(),
    @SerializedName("display_date")
    var displayDate: Date? = null,
    @SerializedName("display_date_end")
    var displayDateEnd: Date? = null,
    var name: String? = "",
    @SerializedName("parent_ticket_types")
    var parentTicketTypes: List<TicketType>? = emptyList(),
    var price: Double? = 0.0

): Identifiable {

  /**
   * False for a null or empty field list; otherwise true if any field has a positive id and is not
   * hidden.
   */
  val hasTicketNonePrimaryCustomQuestions: Boolean
    get() = customRsvpFields?.any { it.getNumericId() > 0 && !it.isHidden() } ?: false


}
