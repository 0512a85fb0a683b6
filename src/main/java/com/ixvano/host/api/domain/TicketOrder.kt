/*
 * Describes a ticket order by id, currency and order number, mapped from snake_case JSON.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

data class TicketOrder(
    val id: Long = 0,
    val currency: Currency? = Currency(),
    @SerializedName("order_number")
    val orderNumber: String? = ""
)
