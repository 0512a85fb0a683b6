package com.ixvano.host.database.domain.ticket

/**
 * parentTicketTypeId is a String although ids are Long; both display dates may be null.
 */
data class TicketType(
    val id: Long = 0,

    val ticketSaleId: Long,

    val displayDate: Long?,

    val displayDateEnd: Long?,

    val name: String,

    val parentTicketTypeId: String?,

    val price: Double? = 0.0
)
