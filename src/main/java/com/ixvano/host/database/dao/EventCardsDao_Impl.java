/*
 * Room DAO implementation for the event_cards table with two suspending operations, insert and
 * deleteAll, each passed to CoroutinesRoom.execute with a Callable. The constructor builds both
 * SQL helpers once, against the same database that the callables later use. insert runs the
 * insertion adapter's INSERT OR REPLACE and returns the row id. deleteAll borrows the shared
 * DELETE statement, runs it and hands it back. In both, the transaction is marked successful only
 * after the write and is ended in a finally block, so an exception thrown by the write ends it
 * without the success mark.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.EventCards;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes to and clears the event_cards table. Each operation runs inside its own transaction on
 * __db.
 */
@SuppressWarnings("unchecked")
public final class EventCardsDao_Impl implements EventCardsDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the bind logic that maps one EventCards onto its five
   * placeholders.
   */
  private final EntityInsertionAdapter<EventCards> __insertionAdapterOfEventCards;

  /**
   * One DELETE statement that is shared across calls; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventCardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCards = new EntityInsertionAdapter<EventCards>(__db) {
      @Override
      public String createQuery() {
        // card_id is an AUTOINCREMENT key: an id of 0 becomes NULL, so SQLite assigns one.
        return "INSERT OR REPLACE INTO `event_cards` (`card_id`,`event_id`,`x1`,`x2`,`x3`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCards value) {
        // Placeholder positions 1 to 5 follow the column list in createQuery, so reordering
        // columns means renumbering these binds.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        // x1, x2 and x3 are nullable; a null getter result is bound as SQL NULL and any other
        // value as text.
        if (value.getX1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getX1());
        }
        if (value.getX2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getX2());
        }
        if (value.getX3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getX3());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_cards";
        return _query;
      }
    };
  }

  /**
   * An empty list: none of the bound fields needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // The true flag asks Room to treat this callable as a transaction, which matches the explicit
    // begin/end inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the statement even when the delete or the transaction throws,
        // so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction would roll back the delete instead of committing
            // it.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final EventCards cards, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, a card whose card_id already exists
          // replaces that row instead of failing. A card with id 0 gets a new id, which is
          // returned here.
          Long _result = __insertionAdapterOfEventCards.insertAndReturnId(cards);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
