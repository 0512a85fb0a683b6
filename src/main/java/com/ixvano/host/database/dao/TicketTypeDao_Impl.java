/*
 * Stores TicketType rows in the `ticket_type` table and reads back every ticket type attached to
 * an event RSVP by joining through `ticket_sale`. The constructor builds an INSERT OR REPLACE
 * adapter, a delete and an UPDATE OR ABORT adapter keyed on ticket_type_id, and a shared DELETE
 * statement for deleteWhere. The write methods run in a transaction through CoroutinesRoom.execute
 * with the transaction flag set. findAllByEventRsvpId binds its argument into a pooled query on
 * the caller's side, then runs the read in the Callable without a transaction. It maps each cursor
 * row to a TicketType and releases both the cursor and the query when done.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.ticket.TicketType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class TicketTypeDao_Impl extends TicketTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketType> __insertionAdapterOfTicketType;

  private final EntityDeletionOrUpdateAdapter<TicketType> __deletionAdapterOfTicketType;

  private final EntityDeletionOrUpdateAdapter<TicketType> __updateAdapterOfTicketType;

  /**
   * Holds the one compiled DELETE reused by deleteWhere. Each acquire must be matched by a release
   * so the cached statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public TicketTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketType = new EntityInsertionAdapter<TicketType>(__db) {
      @Override
      public String createQuery() {
        // Seven columns map to seven placeholders in this order: id, ticket sale id, display date,
        // display date end, name, parent ticket type id, price.
        return "INSERT OR REPLACE INTO `ticket_type` (`ticket_type_id`,`fk_ticket_sale_id`,`display_date`,`display_date_end`,`name`,`parent_ticket_type_id`,`price`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketType value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketSaleId());
        // The two display dates are nullable Longs. They are checked for null before bindLong,
        // which needs a primitive and would otherwise throw on unboxing.
        if (value.getDisplayDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDisplayDate());
        }
        if (value.getDisplayDateEnd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDisplayDateEnd());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getParentTicketTypeId() == null) {
          stmt.bindNull(6);
        } else {
          // The parent ticket type id is bound as a string, unlike the long ids in positions 1 and
          // 2.
          stmt.bindString(6, value.getParentTicketTypeId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          // Price here is a nullable Double bound with bindDouble, so fractional prices keep their
          // decimals in this table.
          stmt.bindDouble(7, value.getPrice());
        }
      }
    };
    this.__deletionAdapterOfTicketType = new EntityDeletionOrUpdateAdapter<TicketType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_type` WHERE `ticket_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketType = new EntityDeletionOrUpdateAdapter<TicketType>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw out of update and leaves the row as
        // it was.
        return "UPDATE OR ABORT `ticket_type` SET `ticket_type_id` = ?,`fk_ticket_sale_id` = ?,`display_date` = ?,`display_date_end` = ?,`name` = ?,`parent_ticket_type_id` = ?,`price` = ? WHERE `ticket_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketType value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketSaleId());
        if (value.getDisplayDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDisplayDate());
        }
        if (value.getDisplayDateEnd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDisplayDateEnd());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getParentTicketTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentTicketTypeId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPrice());
        }
        // Placeholder 8 is the WHERE key and uses the same id as placeholder 1, so updates never
        // change a row's primary key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_type WHERE ticket_type_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long ticketTypeId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction begins. Each call rebinds position
        // 1, so no earlier id carries over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ticketTypeId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so deleting an unknown ticketTypeId finishes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release is in the outer finally so the shared statement returns to the cache even
          // if the delete throws.
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findAllByEventRsvpId(final long eventRsvpId,
      Continuation<? super List<TicketType>> $completion) {
    // Selects only ticket_type's columns and keeps those whose ticket sale belongs to the given
    // RSVP. For example, if RSVP 7 has sales 10 and 11, every type whose fk_ticket_sale_id is 10
    // or 11 is returned. Types whose sale row is missing are dropped by the inner join.
    final String _sql = "SELECT ticket_type.* FROM ticket_type INNER JOIN ticket_sale ON fk_ticket_sale_id = ticket_sale_id WHERE fk_event_rsvp_id=?";
    // Takes a pooled query sized for one argument. It must be released exactly once, which the
    // finally block at the end of the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, eventRsvpId);
    // Passed to CoroutinesRoom.execute, which cancels this signal when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means this read runs without the transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TicketType>>() {
      @Override
      public List<TicketType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the query no longer returns one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_type_id");
          final int _cursorIndexOfTicketSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_ticket_sale_id");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_date");
          final int _cursorIndexOfDisplayDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "display_date_end");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ticket_type_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          // Sized to the row count. A query with no matches returns an empty list, never null.
          final List<TicketType> _result = new ArrayList<TicketType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The isNull checks keep SQL NULL as Java null for the nullable columns instead of
            // reading a primitive value. The constructor arguments follow the same order as the
            // insert columns.
            _result.add(new TicketType(_cursor.getLong(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfTicketSaleId),
                _cursor.isNull(_cursorIndexOfDisplayDate) ? null : _cursor.getLong(_cursorIndexOfDisplayDate),
                _cursor.isNull(_cursorIndexOfDisplayDateEnd) ? null : _cursor.getLong(_cursorIndexOfDisplayDateEnd),
                _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfParentTicketTypeId) ? null : _cursor.getString(_cursorIndexOfParentTicketTypeId),
                _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getDouble(_cursorIndexOfPrice)));
          }
          return _result;
        } finally {
          // Closes the cursor and then returns the pooled query. Both run in finally, so they
          // happen even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends TicketType> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every item in one transaction. If any item fails, the rows already written in
          // this call are rolled back.
          __insertionAdapterOfTicketType.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TicketType item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTicketType.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final TicketType item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the newly inserted row as the suspend
          // result.
          long _result = __insertionAdapterOfTicketType.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TicketType item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle updates the row matching this item's id. Its row count is ignored, so a missing
          // id does not raise an error.
          __updateAdapterOfTicketType.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
