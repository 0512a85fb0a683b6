/*
 * Stores custom RSVP fields with the inherited CRUD methods, plus a delete by question id and a
 * lookup by ticket type.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.event.CustomRsvpField

@Dao
abstract class CustomRSVPFieldDao : CRUDDao<CustomRsvpField>() {

    /**
     * Matches custom_question_id. An id with no stored row deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM custom_rsvp_field WHERE custom_question_id=:id")
    abstract suspend fun deleteWhere(id: Long)

    /**
     * Returns every field whose fk_ticket_type_id equals the id, or an empty list when none match.
     */
    @Query("SELECT * FROM custom_rsvp_field WHERE fk_ticket_type_id=:ticketTypeId")
    abstract suspend fun findAllByTicketTypeId(ticketTypeId: Long): List<CustomRsvpField>

}
