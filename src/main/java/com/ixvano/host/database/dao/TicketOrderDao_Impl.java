/*
 * Writes TicketOrder rows to the `ticket_order` table through Room and offers no read queries. The
 * constructor builds three reusable statement adapters on the same database: an INSERT OR REPLACE
 * insert, a delete keyed on ticket_order_id and an UPDATE OR ABORT also keyed on ticket_order_id.
 * Each suspend method passes a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * coroutine. Inside, the adapter call sits in a transaction that is begun, marked successful and
 * then ended, in that order.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.ticket.TicketOrder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class TicketOrderDao_Impl extends TicketOrderDao {
  /**
   * Shared by all three adapters and every method, so every statement and transaction in this
   * class runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketOrder> __insertionAdapterOfTicketOrder;

  private final EntityDeletionOrUpdateAdapter<TicketOrder> __deletionAdapterOfTicketOrder;

  private final EntityDeletionOrUpdateAdapter<TicketOrder> __updateAdapterOfTicketOrder;

  public TicketOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the query uses INSERT OR REPLACE, inserting an order whose ticket_order_id already
    // exists replaces that row instead of failing with a constraint error.
    this.__insertionAdapterOfTicketOrder = new EntityInsertionAdapter<TicketOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticket_order` (`ticket_order_id`,`fk_ticket_sale_id`,`quest_id`,`orderNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOrder value) {
        // Placeholders are 1-based and follow the column list in the query: id, ticket sale id,
        // guest id (stored in `quest_id`), then order number. Reordering the columns means
        // renumbering these indexes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketSaleId());
        stmt.bindLong(3, value.getGuestId());
        // The order number is the only nullable field, so it needs bindNull. The three ids are
        // primitive longs and are always bound.
        if (value.getOrderNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderNumber());
        }
      }
    };
    this.__deletionAdapterOfTicketOrder = new EntityDeletionOrUpdateAdapter<TicketOrder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ticket_order` WHERE `ticket_order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOrder value) {
        // Only the key is bound, so other fields of the passed order do not affect which row is
        // deleted. An id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTicketOrder = new EntityDeletionOrUpdateAdapter<TicketOrder>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint violation, and the failure surfaces
        // as an exception thrown out of update.
        return "UPDATE OR ABORT `ticket_order` SET `ticket_order_id` = ?,`fk_ticket_sale_id` = ?,`quest_id` = ?,`orderNumber` = ? WHERE `ticket_order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOrder value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketSaleId());
        stmt.bindLong(3, value.getGuestId());
        if (value.getOrderNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderNumber());
        }
        // Placeholder 5 is the WHERE key and gets the same id as placeholder 1, so an update
        // rewrites a row in place and never moves it to another id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The Object return is the suspend result: either Unit or the suspension marker.
   */
  @Override
  public Object insertAll(final List<? extends TicketOrder> items,
      Continuation<? super Unit> $completion) {
    // The true flag tells Room to run this Callable on its transaction dispatcher. The Object
    // returned is either Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch. An
        // empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketOrder.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Sits in finally so the transaction is closed on both success and failure. Leaving it
          // open would keep the database locked.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TicketOrder item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTicketOrder.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final TicketOrder item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the inserted row. The Long is boxed only
          // when it becomes the Callable's result.
          long _result = __insertionAdapterOfTicketOrder.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TicketOrder item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item and runs the update. Its affected-row count is discarded, so
          // updating an order whose id is absent finishes without error.
          __updateAdapterOfTicketOrder.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
