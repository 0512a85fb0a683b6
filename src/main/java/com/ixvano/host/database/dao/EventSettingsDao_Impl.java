/*
 * Stores per-event settings rows in event_settings and can clear the whole table, running both
 * operations as suspending, transactional calls through CoroutinesRoom. The insert adapter and the
 * shared delete statement are built once in the constructor over the same database and reused by
 * every call.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.EventSetting;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;

@SuppressWarnings("unchecked")
public final class EventSettingsDao_Impl implements EventSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventSetting> __insertionAdapterOfEventSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSetting = new EntityInsertionAdapter<EventSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite can choose the key for an unsaved setting
        // when settings_id is an integer primary key. A nonzero id such as 7 replaces any existing
        // row 7.
        return "INSERT OR REPLACE INTO `event_settings` (`settings_id`,`event_id`,`rsvp_method`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSetting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        // rsvp_method is the only nullable column here and binds NULL when absent.
        if (value.getRsvpMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRsvpMethod());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every settings row for every event is removed.
        final String _query = "DELETE FROM event_settings";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          // The release sits in the outer finally, so the shared statement can be reused after a
          // failed delete.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final EventSetting eventSettings, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id SQLite assigned to or kept for the written row is returned after the commit
          // in the finally block.
          Long _result = __insertionAdapterOfEventSetting.insertAndReturnId(eventSettings);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
