/*
 * Writes TicketSale rows to the `ticket_sale` table through Room. It offers two ways to delete:
 * one by passing an entity and one by passing a bare sale id. The constructor prepares an INSERT
 * OR REPLACE adapter, a delete and an UPDATE OR ABORT adapter, all keyed on ticket_sale_id, plus
 * one shared DELETE statement used by deleteWhere. Every suspend method hands a Callable to
 * CoroutinesRoom.execute with the transaction flag set and wraps its write in begin, mark
 * successful and end. deleteWhere also acquires the shared statement before the transaction and
 * releases it after, so the statement can be reused.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.ticket.TicketSale;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class TicketSaleDao_Impl extends TicketSaleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketSale> __insertionAdapterOfTicketSale;

  private final EntityDeletionOrUpdateAdapter<TicketSale> __deletionAdapterOfTicketSale;

  private final EntityDeletionOrUpdateAdapter<TicketSale> __updateAdapterOfTicketSale;

  /**
   * Holds a single compiled DELETE that deleteWhere reuses. Each acquire must be paired with a
   * release, or later callers cannot get the cached statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public TicketSaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketSale = new EntityInsertionAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        // REPLACE semantics mean a sale with an existing ticket_sale_id overwrites the old row
        // instead of raising a conflict.
        return "INSERT OR REPLACE INTO `ticket_sale` (`ticket_sale_id`,`fk_event_rsvp_id`,`price`,`ticket_type_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        // Indexes follow the column list: 1 id, 2 event RSVP id, 3 price, 4 ticket type name.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventRsvpId());
        // Price is a nullable boxed Long and bindLong takes a primitive. Without this null check,
        // a null price would throw NullPointerException when unboxed instead of storing SQL NULL.
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrice());
        }
        if (value.getTicketTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketTypeName());
        }
      }
    };
    this.__deletionAdapterOfTicketSale = new EntityDeletionOrUpdateAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_sale` WHERE `ticket_sale_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        // Only the primary key is bound, so a sale is deleted by id alone, whatever its other
        // fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketSale = new EntityDeletionOrUpdateAdapter<TicketSale>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT turns a constraint violation into an exception out of update and leaves
        // the row unchanged.
        return "UPDATE OR ABORT `ticket_sale` SET `ticket_sale_id` = ?,`fk_event_rsvp_id` = ?,`price` = ?,`ticket_type_name` = ? WHERE `ticket_sale_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketSale value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventRsvpId());
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrice());
        }
        if (value.getTicketTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicketTypeName());
        }
        // The fifth placeholder is the WHERE key and repeats the id from placeholder 1, so the
        // primary key itself is never changed by an update.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by bare id, so callers can remove a sale without building a TicketSale. It
        // matches the same rows as the entity delete adapter.
        final String _query = "DELETE FROM ticket_sale WHERE ticket_sale_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long saleId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. Binding
        // position 1 with saleId replaces whatever an earlier call left there.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, saleId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is discarded here. A saleId with no
            // matching row is therefore not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement is returned even when
          // the transaction or the delete throws.
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends TicketSale> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list inside one transaction. A failure on any item rolls back every
          // row written before it in that call.
          __insertionAdapterOfTicketSale.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TicketSale item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTicketSale.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final TicketSale item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the inserted row, which the Callable
          // boxes into its Long result.
          long _result = __insertionAdapterOfTicketSale.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TicketSale item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update for this item's id and ignores the row count, so an absent id
          // completes silently.
          __updateAdapterOfTicketSale.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
