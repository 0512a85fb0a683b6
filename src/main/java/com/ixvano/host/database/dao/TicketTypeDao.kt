package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.ticket.TicketType

@Dao
abstract class TicketTypeDao : CRUDDao<TicketType>() {

    /**
     * Matches ticket_type_id. An id with no stored row deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM ticket_type WHERE ticket_type_id=:id")
    abstract suspend fun deleteWhere(id: Long)

    /**
     * The ticket types stored with the event RSVP's ticket sale: the one sold and its add-ons.
     */
    @Query("SELECT ticket_type.* FROM ticket_type INNER JOIN ticket_sale ON fk_ticket_sale_id = ticket_sale_id WHERE fk_event_rsvp_id=:eventRsvpId")
    abstract suspend fun findAllByEventRsvpId(eventRsvpId: Long): List<TicketType>

}
