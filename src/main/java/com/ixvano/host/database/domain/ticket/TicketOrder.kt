/*
 * Links a guest to a ticket sale; Gson reads orderNumber from the JSON key order_number.
 */
package com.ixvano.host.database.domain.ticket

import com.google.gson.annotations.SerializedName

data class TicketOrder(
    val id: Long = 0,

    val ticketSaleId: Long,

    val guestId: Long,

    @SerializedName("order_number")
    val orderNumber: String? = ""
)
