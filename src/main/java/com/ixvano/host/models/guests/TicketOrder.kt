/*
 * Carries a ticket order's id, currency and order number, with the number read from the JSON key
 * order_number.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.api.Identifiable
import com.ixvano.host.models.common.Currency

open class TicketOrder(

        override var id: Long = 0,

        var currency: Currency? = Currency(),

        @SerializedName("order_number")
        var orderNumber: String? = ""

) : Identifiable
