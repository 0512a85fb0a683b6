/*
 * Ticket type whose display dates are stored as epoch milliseconds, and an extension that turns it
 * into the TicketType class from the models package.
 */
package com.ixvano.host.database.domain.ticket

import com.ixvano.host.database.domain.event.CustomRsvpField
import com.ixvano.host.database.domain.event.toDomain
import java.util.Date

data class TicketType(
    val id: Long = 0,

    val ticketSaleId: Long,

    val displayDate: Long?,

    val displayDateEnd: Long?,

    val name: String,

    val parentTicketTypeId: String?,

    val price: Double? = 0.0
)

fun TicketType.toDomain(
    parentTicketTypes: List<TicketType> = emptyList(),
    customRsvpFields: List<CustomRsvpField> = emptyList()
) : com.ixvano.host.models.events.TicketType = com.ixvano.host.models.events.TicketType(
    id = id,
    customRsvpFields = customRsvpFields.map { it.toDomain() },
    displayDate = displayDate?.let { Date(it) },
    displayDateEnd = displayDateEnd?.let { Date(it) },
    name = name,
    parentTicketTypes = parentTicketTypes.map { it.toDomain() },
    price = price
)
