/*
 * Writes event setting rows one at a time, replacing any row on conflict, and can wipe the whole
 * table.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.event.EventSetting

@Dao
interface EventSettingsDao {

    /**
     * Returns the rowId of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventSettings: EventSetting):Long

    @Transaction
    @Query("DELETE FROM event_settings")
    suspend fun deleteAll()

}
