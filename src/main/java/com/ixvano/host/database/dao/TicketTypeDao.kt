package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.ticket.TicketType

@Dao
abstract class TicketTypeDao : CRUDDao<TicketType>() {

    /**
     * Matches sync_id. An id with no stored row deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM ticket_types WHERE sync_id=:id")
    abstract suspend fun deleteWhere(id: Long)

}
