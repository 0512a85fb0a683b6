package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The ticket type of a sale; parentTicketTypes nests this same type.
 */
data class TicketType (
    val id: Long = 0,

    @SerializedName("custom_rsvp_fields")
    val customRsvpFields: List<CustomRsvpField>? = listOf(),

    @SerializedName("display_date")
    val displayDate: Date? = null,

    @SerializedName("display_date_end")
    val displayDateEnd: Date? = null,

    val name: String? = "",

    @SerializedName("parent_ticket_types")
    val parentTicketTypes: List<TicketType>? = listOf(),

    val price: Double? = 0.0
)
