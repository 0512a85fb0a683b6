package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.guest.GroupContactCode

@Dao
abstract class GroupContactCodeDao : CRUDDao<GroupContactCode>() {

    /**
     * Matches guest_id, so every code of the guest goes. An id with no stored row deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM group_contact_code WHERE guest_id=:id")
    abstract suspend fun deleteWhere(id: Long)

}
