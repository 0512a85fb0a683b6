package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvano.host.database.domain.guest.ContactAnswer

@Dao
interface ContactAnswerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: ContactAnswer): Long

    /**
     * Deletes every answer of the guest with this id. A missing id deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM contact_answer WHERE guest_id=:id")
    suspend fun deleteWhere(id: Long)

}
