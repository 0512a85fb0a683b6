/*
 * Ticket order DAO with only the inherited update, insert, bulk insert and delete.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import com.ixvano.host.database.domain.ticket.TicketOrder

@Dao
abstract class TicketOrderDao : CRUDDao<TicketOrder>()
