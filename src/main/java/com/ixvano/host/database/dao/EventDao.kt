/*
 * Event access through replacing inserts, a title search, clearing the table, and lookups by
 * sync_id, either returned once or as LiveData that emits again whenever the events table changes.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.event.Event
import com.ixvano.host.database.domain.event.EventWithSettings
import androidx.lifecycle.LiveData

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: Event):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Event>)

    /**
     * LIKE uses the pattern exactly as passed, so the caller adds the % wildcards. "%gala%"
     * matches any title containing gala, ignoring ASCII case.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE title LIKE :query")
    fun findEventByQuery(query: String): LiveData<List<EventWithSettings>>

    @Transaction
    @Query("DELETE FROM events")
    suspend fun deleteAll()

    /**
     * LIMIT 1 returns at most one event, and the value is null when no sync_id matches.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE sync_id=:id LIMIT 1")
    fun findByIdLiveData(id: Long): LiveData<EventWithSettings?>

    @Transaction
    @Query("SELECT * FROM events WHERE sync_id=:id LIMIT 1")
    suspend fun findById(id: Long): EventWithSettings?

    @Transaction
    @Query("SELECT * FROM events")
    fun findAll(): LiveData<List<EventWithSettings>>

    @Query("SELECT * FROM events")
    suspend fun findAllEvents(): List<Event>

}
