package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixvano.host.database.domain.event.EventRSVPUpdate
import com.ixvano.host.database.domain.event.EventRsvp

@Dao
abstract class EventRSVPDao : CRUDDao<com.ixvano.host.database.domain.event.EventRsvp>() {

    /**
     * Writes only the columns EventRSVPUpdate carries into the EventRsvp row with the same primary
     * key. Its other columns stay unchanged.
     */
    @Update(entity = EventRsvp::class)
    abstract suspend fun updateCheckInDate(eventRSVPUpdate: EventRSVPUpdate)

    /**
     * Matches guest_id, so every RSVP of the guest goes. A missing id deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM event_rsvp WHERE guest_id=:id")
    abstract suspend fun deleteWhere(id: Long)

}
