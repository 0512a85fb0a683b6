package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.guest.GuestStatus

@Dao
abstract class GuestStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(status: GuestStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(list: List<GuestStatus>)

    @Transaction
    @Query("DELETE FROM guest_status")
    abstract suspend fun deleteAll()

    /**
     * Despite the name, this filters by event and code. It returns an empty list when
     * nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM guest_status WHERE event_id=:eventId AND code=:code")
    abstract suspend fun findByStatus(eventId: Long, code: String): List<GuestStatus>

    // Inserts the status when none exists for its event and code, otherwise updates the stored count
    suspend fun insertOrUpdate(status: GuestStatus) {
        // status.code is compared against the code column.
        val entry = findByStatus(status.eventId, status.code)
        // A new status is inserted whole. An existing one only has its count replaced, with a null
        // count written as 0.
        if (entry.isEmpty()) insert(status)
        else this.updateStatus(status.eventId, status.code, status.count ?: 0)
    }

    /**
     * Touches only count, in every row for this event and code.
     */
    @Transaction
    @Query("UPDATE guest_status SET count=:count WHERE event_id=:eventId AND code=:code")
    abstract suspend fun updateStatus(eventId: Long, code: String, count: Int)

}
