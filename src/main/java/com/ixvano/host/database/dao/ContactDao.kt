package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.guest.Contact

@Dao
abstract class ContactDao : CRUDDao<Contact>() {

    @Transaction
    @Query("DELETE FROM contact WHERE guest_id=:id")
    abstract suspend fun deleteWhere(id: Long)

    /**
     * Null when the guest has no contact. If several match, only one is returned.
     */
    @Transaction
    @Query("SELECT * FROM contacts WHERE guest_id=:guestId")
    abstract suspend fun findByGuestId(guestId: Long): Contact?

}
