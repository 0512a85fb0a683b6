/*
 * Gives Room-backed storage for GuestAudit rows in the guest_audit table, and runs every DAO
 * method as a suspend call through CoroutinesRoom.execute. The constructor builds three entity
 * adapters and one shared DELETE statement, all against the same RoomDatabase. The adapters
 * insert-or-replace, delete by _id and update by _id. Each write opens its own transaction and
 * commits only if its statement finishes without throwing. Reads bind their arguments into a
 * pooled RoomSQLiteQuery before the work is scheduled, then map cursor rows column by column into
 * GuestAudit objects. The cursor and query are released in finally.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.audit.GuestAudit;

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
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;

/**
 * Every adapter and statement below is tied to the RoomDatabase passed to the constructor, so all
 * methods share its transactions.
 */
public final class GuestAuditDao_Impl extends GuestAuditDao {
  private final RoomDatabase __db;

  /**
   * Writes all six columns with INSERT OR REPLACE; both insert and insertAll use it.
   */
  private final EntityInsertionAdapter<GuestAudit> __insertionAdapterOfGuestAudit;

  /**
   * Matches a row on _id only; the other fields of the passed GuestAudit play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<GuestAudit> __deletionAdapterOfGuestAudit;

  /**
   * Rewrites all six columns of the row whose _id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<GuestAudit> __updateAdapterOfGuestAudit;

  /**
   * Used only by deleteWhere, which pairs each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public GuestAuditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestAudit = new EntityInsertionAdapter<GuestAudit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so SQLite picks the key when _id is an integer
        // primary key. Any other id is written as given, and REPLACE swaps out a row that already
        // holds it.
        return "INSERT OR REPLACE INTO `guest_audit` (`_id`,`guest_id`,`event_id`,`syncAttempt`,`changes`,`requestType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestAudit value) {
        // Bind indices 1 to 6 follow the column order in the INSERT text; reordering one side
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        stmt.bindLong(3, value.getEventId());
        stmt.bindLong(4, value.getSyncAttempt());
        // changes is the only field checked for null here, and it gets an explicit bindNull; the
        // rest go straight to bindLong.
        if (value.getChanges() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChanges());
        }
        stmt.bindLong(6, value.getRequestType());
      }
    };
    this.__deletionAdapterOfGuestAudit = new EntityDeletionOrUpdateAdapter<GuestAudit>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `guest_audit` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestAudit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuestAudit = new EntityDeletionOrUpdateAdapter<GuestAudit>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and back out its changes, which
        // reaches the caller of update as an exception.
        return "UPDATE OR ABORT `guest_audit` SET `_id` = ?,`guest_id` = ?,`event_id` = ?,`syncAttempt` = ?,`changes` = ?,`requestType` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestAudit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        stmt.bindLong(3, value.getEventId());
        stmt.bindLong(4, value.getSyncAttempt());
        if (value.getChanges() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChanges());
        }
        stmt.bindLong(6, value.getRequestType());
        // Index 7 fills the WHERE clause with the same id bound at index 1, so _id is rewritten to
        // its own value and only that row changes; an id not in the table updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // Deletes every audit row of one guest; deleteWhere binds guest_id on each call.
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guest_audit where guest_id=?";
        return _query;
      }
    };
  }

  /**
   * Empty because each column maps straight to a long, int or String, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> $completion) {
    // true is the inTransaction flag for writes; the read methods below pass false.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        // The argument is bound before the transaction begins; binding only sets the value and
        // does not touch the table.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, guestId);
        try {
          __db.beginTransaction();
          try {
            // Removes all matching rows in one statement; zero matches is not an error, and the
            // returned row count is dropped.
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction in finally rolls the delete back, which is what
            // happens when executeUpdateDelete throws.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the shared statement even when the transaction throws, so
          // later deleteWhere calls can reuse it.
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findAll(
      Continuation<? super List<GuestAudit>> $completion) {
    final String _sql = "SELECT * FROM guest_audit";
    // The second argument is the number of ? placeholders, 0 here; the pooled query is handed back
    // by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can cancel the running
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestAudit>>() {
      @Override
      public List<GuestAudit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfSyncAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAttempt");
          final int _cursorIndexOfChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "changes");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<GuestAudit> _result = new ArrayList<GuestAudit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestAudit _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfUuid);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final int _tmpSyncAttempt;
            // syncAttempt and requestType are read as int to match the GuestAudit constructor.
            _tmpSyncAttempt = _cursor.getInt(_cursorIndexOfSyncAttempt);
            final String _tmpChanges;
            // A stored NULL in changes is kept as null in the entity.
            if (_cursor.isNull(_cursorIndexOfChanges)) {
              _tmpChanges = null;
            } else {
              _tmpChanges = _cursor.getString(_cursorIndexOfChanges);
            }
            final int _tmpRequestType;
            _tmpRequestType = _cursor.getInt(_cursorIndexOfRequestType);
            // Argument order must match the GuestAudit constructor: id, guest, event, attempt,
            // changes, request type.
            _item = new GuestAudit(_tmpId,_tmpGuestId,_tmpEventId,_tmpSyncAttempt,_tmpChanges,_tmpRequestType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same row mapping as findAll, limited to one event_id; no match gives an empty list.
   */
  @Override
  public Object findAllByEvent(final long eventId,
      Continuation<? super List<GuestAudit>> $completion) {
    final String _sql = "SELECT * FROM guest_audit WHERE event_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // eventId is bound on the caller's thread before the read is scheduled, so the callable only
    // runs the query.
    _statement.bindLong(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestAudit>>() {
      @Override
      public List<GuestAudit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfSyncAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAttempt");
          final int _cursorIndexOfChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "changes");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          final List<GuestAudit> _result = new ArrayList<GuestAudit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestAudit _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfUuid);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final int _tmpSyncAttempt;
            _tmpSyncAttempt = _cursor.getInt(_cursorIndexOfSyncAttempt);
            final String _tmpChanges;
            if (_cursor.isNull(_cursorIndexOfChanges)) {
              _tmpChanges = null;
            } else {
              _tmpChanges = _cursor.getString(_cursorIndexOfChanges);
            }
            final int _tmpRequestType;
            _tmpRequestType = _cursor.getInt(_cursorIndexOfRequestType);
            _item = new GuestAudit(_tmpId,_tmpGuestId,_tmpEventId,_tmpSyncAttempt,_tmpChanges,_tmpRequestType);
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
   * Both filters must match; for example, (12, 3) returns only rows with event_id 12 and
   * syncAttempt 3.
   */
  @Override
  public Object findByAttempts(final long eventId, final int syncAttempt,
      Continuation<? super List<GuestAudit>> $completion) {
    final String _sql = "SELECT * FROM guest_audit WHERE event_id=? AND syncAttempt=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // syncAttempt is an int but is bound as a long; SQLite compares it as an integer either way.
    _argIndex = 2;
    _statement.bindLong(_argIndex, syncAttempt);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GuestAudit>>() {
      @Override
      public List<GuestAudit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfSyncAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAttempt");
          final int _cursorIndexOfChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "changes");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          final List<GuestAudit> _result = new ArrayList<GuestAudit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestAudit _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfUuid);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final int _tmpSyncAttempt;
            _tmpSyncAttempt = _cursor.getInt(_cursorIndexOfSyncAttempt);
            final String _tmpChanges;
            if (_cursor.isNull(_cursorIndexOfChanges)) {
              _tmpChanges = null;
            } else {
              _tmpChanges = _cursor.getString(_cursorIndexOfChanges);
            }
            final int _tmpRequestType;
            _tmpRequestType = _cursor.getInt(_cursorIndexOfRequestType);
            _item = new GuestAudit(_tmpId,_tmpGuestId,_tmpEventId,_tmpSyncAttempt,_tmpChanges,_tmpRequestType);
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
   * Returns one row for the guest, or null if there is none; with no ORDER BY, SQLite decides
   * which row comes back when the guest has several.
   */
  @Override
  public Object findOneByGuestId(final long guestId,
      Continuation<? super GuestAudit> $completion) {
    // LIMIT 0,1 means offset 0 and at most one row.
    final String _sql = "SELECT * FROM guest_audit WHERE guest_id=? LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GuestAudit>() {
      @Override
      public GuestAudit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfSyncAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAttempt");
          final int _cursorIndexOfChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "changes");
          final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
          final GuestAudit _result;
          // moveToFirst is false on an empty result, which takes the null branch.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfUuid);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final int _tmpSyncAttempt;
            _tmpSyncAttempt = _cursor.getInt(_cursorIndexOfSyncAttempt);
            final String _tmpChanges;
            if (_cursor.isNull(_cursorIndexOfChanges)) {
              _tmpChanges = null;
            } else {
              _tmpChanges = _cursor.getString(_cursorIndexOfChanges);
            }
            final int _tmpRequestType;
            _tmpRequestType = _cursor.getInt(_cursorIndexOfRequestType);
            _result = new GuestAudit(_tmpId,_tmpGuestId,_tmpEventId,_tmpSyncAttempt,_tmpChanges,_tmpRequestType);
          } else {
            _result = null;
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
   * Writes the whole list in one transaction, so if any row throws, none of them stay; an empty
   * list commits without writing.
   */
  @Override
  public Object insertAll(final List<? extends GuestAudit> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item runs through the same INSERT OR REPLACE, so two items with the same non-zero
          // id leave only the later one.
          __insertionAdapterOfGuestAudit.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row with item's id; a missing row is skipped without error.
   */
  @Override
  public Object delete(final GuestAudit item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGuestAudit.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-row write that returns the rowid of the row just written.
   */
  @Override
  public Object insert(final GuestAudit item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfGuestAudit.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites the stored row with item's values, matching on _id only.
   */
  @Override
  public Object update(final GuestAudit item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item through the update adapter and runs it; the count of changed
          // rows is not passed back.
          __updateAdapterOfGuestAudit.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
