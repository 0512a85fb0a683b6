/*
 * Stores per-event guest status counts in guest_status through Room, with each DAO method run as a
 * suspend call by CoroutinesRoom.execute. Inserts go through one INSERT OR REPLACE adapter.
 * deleteAll and updateStatus use shared prepared statements; each is acquired, bound, run in its
 * own transaction and released in finally. findByStatus binds event and code into a pooled query
 * and maps the rows into GuestStatus, keeping a NULL code, vanity or count as null.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.guest.GuestStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

/**
 * All adapters and statements share the RoomDatabase given to the constructor, and with it its
 * transactions.
 */
public final class GuestStatusDao_Impl extends GuestStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestStatus> __insertionAdapterOfGuestStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public GuestStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestStatus = new EntityInsertionAdapter<GuestStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL; other ids are written as given, and REPLACE
        // overwrites a row already holding that key.
        return "INSERT OR REPLACE INTO `guest_status` (`guest_status_id`,`event_id`,`code`,`vanity`,`count`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestStatus value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        // code, vanity and count may each be null and are then bound as SQL NULL; count is unboxed
        // only in its non-null branch.
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getVanity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVanity());
        }
        if (value.getCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCount());
        }
      }
    };
    // Has no WHERE clause, so it clears the table for every event at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guest_status";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets count on every row matching both event and code, not on just one.
        final String _query = "UPDATE guest_status SET count=? WHERE event_id=? AND code=?";
        return _query;
      }
    };
  }

  /**
   * No converters are needed because every column is a long, String or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs in its own transaction; an exception skips setTransactionSuccessful, so
            // endTransaction rolls the delete back and the table keeps its rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * A null status binds NULL, and code=NULL is never true in SQL, so the call returns an empty
   * list rather than rows whose code is NULL.
   */
  @Override
  public Object findByStatus(final long eventId, final String status,
      Continuation<? super List<GuestStatus>> $completion) {
    final String _sql = "SELECT * FROM guest_status WHERE event_id=? AND code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestStatus>>() {
      @Override
      public List<GuestStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_status_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfVanity = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<GuestStatus> _result = new ArrayList<GuestStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestStatus _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpVanity;
            if (_cursor.isNull(_cursorIndexOfVanity)) {
              _tmpVanity = null;
            } else {
              _tmpVanity = _cursor.getString(_cursorIndexOfVanity);
            }
            // count is checked with isNull before getInt, so a stored NULL stays apart from 0.
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item = new GuestStatus(_tmpId,_tmpEventId,_tmpCode,_tmpVanity,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Upserts one status without returning its rowid.
   */
  @Override
  public Object insert(final GuestStatus status, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuestStatus.insert(status);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All items go in one transaction, so a failure on any row leaves none of them written.
   */
  @Override
  public Object insertAll(final List<GuestStatus> status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGuestStatus.insert(status);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * count binds at index 1 because its placeholder comes first in the SQL, ahead of event_id and
   * code.
   */
  @Override
  public Object updateStatus(final long eventId, final String status, final int count,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventId);
        _argIndex = 3;
        // A null status binds NULL, which matches no row, so the update then changes nothing.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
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
          // Released in the outer finally so the shared statement is returned even if the
          // transaction throws.
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }
}
