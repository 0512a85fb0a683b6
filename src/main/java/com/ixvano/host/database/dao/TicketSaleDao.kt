package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.ticket.TicketSale

@Dao
abstract class TicketSaleDao : CRUDDao<TicketSale>() {

    /**
     * Matches ticket_sale_id. An id with no stored row deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM ticket_sale WHERE ticket_sale_id=:id")
    abstract suspend fun deleteWhere(id: Long)

}
