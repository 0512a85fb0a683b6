/*
 * Guest queries for single lookups by sync_id, unsubscribe tag, group code or contact id, plus
 * lists and LiveData for an event, a pattern search on group code, a status count, an RSVP status
 * update and a delete. Lookups return GuestWithInfo, and @Transaction makes the guest row and
 * whatever Room loads with it come from one read.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.guest.Guest
import com.ixvano.host.database.domain.guest.GuestWithInfo
import androidx.lifecycle.LiveData

@Dao
interface GuestDao {

    /**
     * On a key clash the old guest row is removed and this one inserted, and the return value is
     * its rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: Guest):Long

    /**
     * LIMIT 1 returns at most one guest, or null when no sync_id matches.
     */
    @Transaction
    @Query("SELECT * FROM guests WHERE sync_id=:guestId LIMIT 1")
    suspend fun findById(eventId: Long, guestId: Long): GuestWithInfo?

    @Transaction
    @Query("SELECT * FROM guests WHERE sync_id=:guestId LIMIT 1")
    fun findByIdLiveData(eventId: Long, guestId: Long): LiveData<GuestWithInfo?>

    /**
     * There is no LIMIT here, so Room builds the nullable result from the first matching row, or
     * returns null when none match.
     */
    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId AND unsubscribe_tag=:tag")
    suspend fun findByUnsubTag(eventId: Long, tag: String): GuestWithInfo?

    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId AND group_code=:groupCode LIMIT 1")
    suspend fun findByGroupCode(eventId: Long, groupCode: String): GuestWithInfo?

    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId AND contact_id=:contactId LIMIT 1")
    suspend fun findByContactId(eventId: Long, contactId: Long): GuestWithInfo?

    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId")
    suspend fun findAllByEvent(eventId: Long): List<GuestWithInfo>

    /**
     * The pattern is used as given. "A1%" finds group codes that start with A1, while a pattern
     * without % matches only that exact code, apart from ASCII case.
     */
    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId AND group_code LIKE :query")
    suspend fun findAllByEventWithQuery(eventId: Long, query: String): List<GuestWithInfo>

    /**
     * The LiveData runs the query again and emits a new list whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM guests WHERE event_id=:eventId")
    fun findAllLiveData(eventId: Long): LiveData<List<GuestWithInfo>>

    /**
     * Counts the event's guests whose rsvp_status equals status exactly, giving 0 when none do.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM guests WHERE event_id=:eventId AND rsvp_status=:status")
    suspend fun countByStatus(eventId: Long, status: String): Int

    /**
     * This is the observable form of the group code pattern search, and it emits again after each
     * change to the table.
     */
    @Transaction
    @Query("SELECT * FROM guests WHERE event_id = :eventId AND group_code LIKE :query")
    fun searchAllLiveData(eventId: Long, query: String): LiveData<List<GuestWithInfo>>

    /**
     * Matches server_id. A missing id deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM guest WHERE server_id=:id")
    suspend fun deleteWhere(id: Long)


    /**
     * Sets rsvp_status on the guest with that sync_id, and an unknown id changes no row.
     */
    @Transaction
    @Query("UPDATE guests SET rsvp_status=:status WHERE sync_id=:guestId")
    suspend fun update(guestId: Long, status: String)

}
