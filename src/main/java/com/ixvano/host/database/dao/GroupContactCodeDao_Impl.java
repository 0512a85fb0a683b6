/*
 * Keeps guest check-in codes in group_contact_code. It supports single and bulk inserts, update
 * and delete by id, and bulk delete by guest id. The constructor prepares three adapters and one
 * shared delete statement on one database. Each method wraps its work in a transaction run through
 * CoroutinesRoom.execute, committing only after the write finishes and rolling back if it throws.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.guest.GroupContactCode;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;

@SuppressWarnings("unchecked")
public final class GroupContactCodeDao_Impl extends GroupContactCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupContactCode> __insertionAdapterOfGroupContactCode;

  private final EntityDeletionOrUpdateAdapter<GroupContactCode> __deletionAdapterOfGroupContactCode;

  private final EntityDeletionOrUpdateAdapter<GroupContactCode> __updateAdapterOfGroupContactCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public GroupContactCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupContactCode = new EntityInsertionAdapter<GroupContactCode>(__db) {
      @Override
      public String createQuery() {
        // An existing key is replaced, not rejected. nullif maps an id of 0 to NULL, so a new code
        // with id 0 gets a key chosen by SQLite when id is an integer primary key, while id 12
        // overwrites row 12.
        return "INSERT OR REPLACE INTO `group_contact_code` (`id`,`guest_id`,`check_in_code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContactCode value) {
        // The id binds raw, and the nullif in the SQL does the 0-to-NULL mapping.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getCheckInCode() == null) {
          stmt.bindNull(3);
        } else {
          // check_in_code is the only nullable column and binds NULL when the code is absent.
          stmt.bindString(3, value.getCheckInCode());
        }
      }
    };
    this.__deletionAdapterOfGroupContactCode = new EntityDeletionOrUpdateAdapter<GroupContactCode>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the guest_id and check_in_code of the passed object are ignored.
        return "DELETE FROM `group_contact_code` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContactCode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGroupContactCode = new EntityDeletionOrUpdateAdapter<GroupContactCode>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation instead of replacing
        // conflicting rows.
        return "UPDATE OR ABORT `group_contact_code` SET `id` = ?,`guest_id` = ?,`check_in_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContactCode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getCheckInCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckInCode());
        }
        // The same id is bound for the WHERE clause. For id 5, guest 9 and a null code, the update
        // runs SET id=5, guest_id=9, check_in_code=NULL WHERE id=5; an id with no row changes
        // nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every code belonging to one guest in a single statement.
        final String _query = "DELETE FROM group_contact_code WHERE guest_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        // Bound before the transaction begins, and zero matching rows is not an error.
        _stmt.bindLong(_argIndex, guestId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement is returned even when
          // the delete or the transaction throws.
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends GroupContactCode> groupContactCodeList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failing element undoes the earlier
          // inserts. Each element with id 0 receives its own key through nullif.
          __insertionAdapterOfGroupContactCode.insert(groupContactCodeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final GroupContactCode groupContactCode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted-row count from handle is dropped, so a missing id completes without error.
          __deletionAdapterOfGroupContactCode.handle(groupContactCode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final GroupContactCode groupContactCode, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the written row, which for an id of 0 is the key SQLite
          // chose.
          Long _result = __insertionAdapterOfGroupContactCode.insertAndReturnId(groupContactCode);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final GroupContactCode groupContactCode, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Overwrites guest_id and check_in_code of the row with the same id, and changes nothing
          // if no row has that id.
          __updateAdapterOfGroupContactCode.handle(groupContactCode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
