/*
 * Maps Currency objects to the currency table. The constructor prepares an INSERT OR REPLACE
 * adapter plus delete and update adapters matched on currency_id. insert, insertAll, delete and
 * update each wrap one adapter call in its own transaction and run it through CoroutinesRoom as a
 * write.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.ticket.Currency;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores Currency rows in the currency table, keyed by currency_id. Every write runs on the
 * database in its own transaction and finishes through the given continuation.
 */
@SuppressWarnings("unchecked")
public final class CurrencyDao_Impl extends CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Currency> __insertionAdapterOfCurrency;

  private final EntityDeletionOrUpdateAdapter<Currency> __deletionAdapterOfCurrency;

  private final EntityDeletionOrUpdateAdapter<Currency> __updateAdapterOfCurrency;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrency = new EntityInsertionAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // A currency_id that is already stored makes the insert replace that row rather than fail.
        return "INSERT OR REPLACE INTO `currency` (`currency_id`,`ticket_order_id`,`code`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        stmt.bindLong(1, value.getId());
        // The order id is a plain long and always bound; code and name become NULL when unset.
        stmt.bindLong(2, value.getOrderId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfCurrency = new EntityDeletionOrUpdateAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `currency` WHERE `currency_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        // Only the id is bound, so the delete removes whatever row holds that currency_id
        // regardless of the other fields.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCurrency = new EntityDeletionOrUpdateAdapter<Currency>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and the skipped setTransactionSuccessful
        // then rolls the update back.
        return "UPDATE OR ABORT `currency` SET `currency_id` = ?,`ticket_order_id` = ?,`code` = ?,`name` = ? WHERE `currency_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The fifth argument repeats the id for the WHERE clause: a Currency with id 3 rewrites
        // row 3, and nothing changes when no row 3 exists.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * All four columns map straight to SQLite integer or text values, so no type converters are
   * listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<? extends Currency> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any item rolls back the items
          // already inserted in this call.
          __insertionAdapterOfCurrency.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Currency item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted-row count from handle is dropped, so deleting a currency that is not
          // stored ends without error.
          __deletionAdapterOfCurrency.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Currency item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id of the written currency is boxed and passed back through the continuation.
          long _result = __insertionAdapterOfCurrency.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Currency item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like delete, the count of updated rows is ignored, so the caller learns nothing when
          // no row matched.
          __updateAdapterOfCurrency.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
