/*
 * Describes one ticket sale with its price, type name, order and ticket type. Guest.hasTicket
 * treats a sale without a ticketType as no ticket.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.api.Identifiable
import com.ixvano.host.models.events.TicketType

open class TicketSale(

        override var id: Long = 0,

        var price: Int? = 0,

        @SerializedName("ticket_type_name")
        var ticketTypeName: String? = "",

        @SerializedName("ticket_order")
        var ticketOrder: TicketOrder? = null,

        @SerializedName("ticket_type")
        var ticketType: TicketType? = null

) : Identifiable
