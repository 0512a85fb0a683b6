/*
 * Stores event card rows one at a time and can clear the whole table, and an insert replaces any
 * row with a clashing key.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.event.EventCards

@Dao
interface EventCardsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cards: EventCards):Long

    /**
     * Removes every card row, since the delete has no filter.
     */
    @Transaction
    @Query("DELETE FROM event_cards")
    suspend fun deleteAll()
}
