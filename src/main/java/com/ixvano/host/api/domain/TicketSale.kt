/*
 * Records one ticket sale: its price, its ticket type name, and the nested order and ticket type
 * it belongs to.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

data class TicketSale (
    val id: Long = 0,

    val price: Int? = 0,

    @SerializedName("ticket_type_name")
    val ticketTypeName: String? = "",

    @SerializedName("ticket_order")
    val ticketOrder: TicketOrder? = null,

    @SerializedName("ticket_type")
    val ticketType: TicketType? = null

)
