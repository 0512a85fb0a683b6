/*
 * Generic base that gives an entity DAO update, insert, bulk insert and delete, with Room
 * generating the bodies for each subclass's entity type.
 */
package com.ixvano.host.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
abstract class CRUDDao<T> {

    @Update
    abstract suspend fun update(entity: T)

    /**
     * On a key clash, REPLACE deletes the old row and inserts this one, and the call returns the
     * new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(entities: List<T>)

    @Delete
    abstract suspend fun delete(entity: T)

}
