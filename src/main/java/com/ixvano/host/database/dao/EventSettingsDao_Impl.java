package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.EventSetting;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DY;
import unnamed.Kh;
import unnamed.Q50;
import unnamed.dV;
import unnamed.oq;
import unnamed.zk;

/**
 * Writes to and clears the event_settings table. Each operation runs inside its own transaction on
 * __db.
 */
@SuppressWarnings("unchecked")
public final class EventSettingsDao_Impl implements EventSettingsDao {
  private final dV __db;

  private final oq<EventSetting> __insertionAdapterOfEventSetting;

  private final DY __preparedStmtOfDeleteAll;

  public EventSettingsDao_Impl(dV __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventSetting = new oq<EventSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new setting is inserted without a key of 0. For
        // an integer primary key, SQLite then assigns one. A non-zero id that already exists
        // replaces that row.
        return "INSERT OR REPLACE INTO `event_settings` (`settings_id`,`event_id`,`rsvp_method`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventSetting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventId());
        if (value.getRsvpMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRsvpMethod());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new DY(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row. An empty table is not an error.
        final String _query = "DELETE FROM event_settings";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(Kh<? super Q50> continuation) {
    return zk.p(__db, new Callable<Q50>() {
      @Override
      public Q50 call() throws Exception {
        // Released in the outer finally whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Q50.a;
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
  public Object insert(final EventSetting eventSettings, Kh<? super Long> continuation) {
    return zk.p(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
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
