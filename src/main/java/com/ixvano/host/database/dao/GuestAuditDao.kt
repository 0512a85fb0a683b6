/*
 * Guest audit access built on the shared CRUD methods, with a delete by guest, lookups by guest or
 * by event, and a filter on update attempts.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.audit.GuestAudit

@Dao
abstract class GuestAuditDao : CRUDDao<GuestAudit>() {

    @Transaction
    @Query("DELETE FROM guest_audit WHERE guest_id=:id")
    abstract suspend fun deleteWhere(id: Long)

    /**
     * LIMIT 1 makes the result a single audit, or null when none matches.
     */
    @Transaction
    @Query("SELECT * FROM guest_audits WHERE guest_id=:guestId LIMIT 1")
    abstract suspend fun findOneByGuestId(guestId: Long): GuestAudit?

    @Transaction
    @Query("SELECT * FROM guest_audits WHERE event_id=:eventId")
    abstract suspend fun findAllByEvent(eventId: Long): List<GuestAudit>

    /**
     * Keeps the event's audits whose updated_attempts is at least the given limit. With attempts
     * 3, rows at 3 or 4 match and a row at 2 does not.
     */
    @Transaction
    @Query("SELECT * FROM guest_audits WHERE event_id=:eventId AND updated_attempts>=:attempts")
    abstract suspend fun findByAttempts(eventId: Long, attempts: Int): List<GuestAudit>

    @Transaction
    @Query("SELECT * FROM guest_audits")
    abstract suspend fun findAll(): List<GuestAudit>

}
