/*
 * Stores Event rows in the events table and reads them back, either as plain Event objects or
 * joined with their settings, cards and guest-status rows as EventWithSettings. Inserts go through
 * one insertion adapter and deletes through one shared statement, and each runs in its own
 * transaction as a suspending call through CoroutinesRoom. Every read that builds
 * EventWithSettings takes the same steps. It runs the events query, collects each _id into three
 * LongSparseArrays, and fills those maps with one IN query per related table. It then rewinds the
 * cursor and builds each result from the filled maps. The LiveData reads watch all four tables, so
 * a change to any of them makes the query run again.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.Event;
import com.ixvano.host.database.domain.event.EventCards;
import com.ixvano.host.database.domain.event.EventSetting;
import com.ixvano.host.database.domain.event.EventWithSettings;
import com.ixvano.host.database.domain.guest.GuestStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import kotlin.Unit;

/**
 * Every method here uses the single RoomDatabase passed to the constructor. The insertion adapter
 * and the shared delete statement are built once and reused across calls.
 */
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement. The insert and insertAll methods share it, and
   * each binds an Event into it.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * A SharedSQLiteStatement hands out one compiled statement at a time, so each acquire must be
   * matched by a release once the call is done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an Event's eight properties to the eight placeholders, in the same order as the column
    // list in createQuery.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is stored as NULL and
        // SQLite assigns a fresh rowid. With any other id, for example 42, OR REPLACE overwrites
        // the existing row whose _id is 42.
        return "INSERT OR REPLACE INTO `events` (`_id`,`title`,`event_start`,`event_end`,`mobile_rsvp_form_url`,`city`,`state`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // The id is bound as a primitive long with no null check. A new event is expected to carry
        // 0, which the nullif in the SQL turns into an auto-assigned key.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEventStart() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventStart());
        }
        if (value.getEventEnd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEventEnd());
        }
        if (value.getKioskUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKioskUrl());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        // SQLite has no boolean type, so deleted is stored as an integer. True becomes 1, false
        // becomes 0 and null stays NULL.
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
      }
    };
    // A single parameterless DELETE that empties the events table. Rows in the related tables are
    // not touched by this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  /**
   * Fills a map that already holds one empty list per event id with every guest_status row whose
   * event_id is one of those keys. Many rows can land in the same list.
   */
  private void _fetchRelationeventAsGuestStatus(final LongSparseArray<ArrayList<GuestStatus>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      // The true flag marks this relation as list-valued, unlike the settings and cards fetches.
      // Each chunk re-enters this method through fetchGuestStatusRelation, and each chunk is small
      // enough to take the direct path below.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> fetchGuestStatusRelation(this, _tmpMap));
      return;
    }
    // The column order in this SELECT has to match the fixed cursor indexes 0 to 4 used below. If
    // the list is reordered, those constants must change with it.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `guest_status_id`,`event_id`,`code`,`vanity`,`count` FROM `guest_status` WHERE `event_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key. With 3 event ids the SQL ends in IN (?,?,?), _argCount is
    // 3, and the keys bind to indexes 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false argument means the cursor is used as returned. That is enough here, because the
    // cursor is read once and closed within this method.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      // If the event_id column is missing, the method returns without filling anything, so every
      // list stays empty. The cursor is still closed by the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are positions in the SELECT list above rather than lookups by column name,
      // so they depend on its exact order.
      final int _cursorIndexOfGuestStatusId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfVanity = 3;
      final int _cursorIndexOfCount = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's event_id was not one of the requested keys, and the row is
        // skipped. Otherwise the row is appended to the list already placed in the map by the
        // caller.
        final ArrayList<GuestStatus> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final GuestStatus _item_1;
          final long _tmpGuestStatusId;
          _tmpGuestStatusId = _cursor.getLong(_cursorIndexOfGuestStatusId);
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
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          // The nullable code, vanity and count values pass straight into GuestStatus, so a NULL
          // column reaches the object as null.
          _item_1 = new GuestStatus(_tmpGuestStatusId,_tmpEventId,_tmpCode,_tmpVanity,_tmpCount);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each key's null placeholder with the matching event_settings row. Events with no
   * settings row keep a null value in the map.
   */
  private void _fetchRelationeventAsEventSetting(final LongSparseArray<EventSetting> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      // The false flag marks this relation as single-valued, so each key maps to one object rather
      // than a list. Each chunk comes back here through fetchEventSettingsRelation.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> fetchEventSettingsRelation(this, _tmpMap));
      return;
    }
    // Only three columns are selected, and their positions 0 to 2 are hard-coded as the cursor
    // indexes below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `settings_id`,`event_id`,`rsvp_method` FROM `event_settings` WHERE `event_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Same guard as the guest-status fetch: without an event_id column nothing is filled, and
      // each event keeps a null setting.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSettingsId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfRsvpMethod = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The key is checked with containsKey rather than by getting a value, because every value
        // in the map starts out as null.
        if (_map.containsKey(_tmpKey)) {
          final EventSetting _item_1;
          final long _tmpSettingsId;
          _tmpSettingsId = _cursor.getLong(_cursorIndexOfSettingsId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final String _tmpRsvpMethod;
          if (_cursor.isNull(_cursorIndexOfRsvpMethod)) {
            _tmpRsvpMethod = null;
          } else {
            _tmpRsvpMethod = _cursor.getString(_cursorIndexOfRsvpMethod);
          }
          _item_1 = new EventSetting(_tmpSettingsId,_tmpEventId,_tmpRsvpMethod);
          // put overwrites whatever is already stored for the key. If several event_settings rows
          // share an event_id, the last one the cursor returns is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like the settings fetch but reads event_cards. It resolves each event id to at most one
   * EventCards built from card_id, event_id and the three text columns x1, x2 and x3.
   */
  private void _fetchRelationeventAsEventCards(final LongSparseArray<EventCards> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      // Chunks are passed back into this method through fetchEventCardsRelation. The false flag
      // keeps the one-object-per-key behaviour.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> fetchEventCardsRelation(this, _tmpMap));
      return;
    }
    // The five selected columns map by position to cursor indexes 0 to 4 below, so their order in
    // this string matters.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `card_id`,`event_id`,`x1`,`x2`,`x3` FROM `event_cards` WHERE `event_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT above. The column lookup is only done for event_id,
      // which is the key used for matching.
      final int _cursorIndexOfCardId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfX1 = 2;
      final int _cursorIndexOfX2 = 3;
      final int _cursorIndexOfX3 = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys placed in the map beforehand are filled, so any row for an event that was not
        // asked for is ignored.
        if (_map.containsKey(_tmpKey)) {
          final EventCards _item_1;
          final long _tmpCardId;
          _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final String _tmpX1;
          if (_cursor.isNull(_cursorIndexOfX1)) {
            _tmpX1 = null;
          } else {
            _tmpX1 = _cursor.getString(_cursorIndexOfX1);
          }
          final String _tmpX2;
          if (_cursor.isNull(_cursorIndexOfX2)) {
            _tmpX2 = null;
          } else {
            _tmpX2 = _cursor.getString(_cursorIndexOfX2);
          }
          final String _tmpX3;
          if (_cursor.isNull(_cursorIndexOfX3)) {
            _tmpX3 = null;
          } else {
            _tmpX3 = _cursor.getString(_cursorIndexOfX3);
          }
          _item_1 = new EventCards(_tmpCardId,_tmpEventId,_tmpX1,_tmpX2,_tmpX3);
          // When several card rows share one event_id, each later row replaces the earlier one, so
          // the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Wraps the instance method so it can serve as the batch callback given to RelationUtil. It
   * returns Unit because the callback is a Kotlin function with no result.
   */
  public static Unit fetchGuestStatusRelation(EventDao_Impl _this,
      LongSparseArray _param) {
    _this._fetchRelationeventAsGuestStatus(_param);
    return Unit.INSTANCE;
  }

  /**
   * Same adapter as above for the settings fetch. The raw LongSparseArray parameter is passed
   * through without a type check.
   */
  public static Unit fetchEventSettingsRelation(EventDao_Impl _this,
      LongSparseArray _param) {
    _this._fetchRelationeventAsEventSetting(_param);
    return Unit.INSTANCE;
  }

  /**
   * Same adapter for the cards fetch. It lets RelationUtil call back into the private method of
   * this instance.
   */
  public static Unit fetchEventCardsRelation(EventDao_Impl _this,
      LongSparseArray _param) {
    _this._fetchRelationeventAsEventCards(_param);
    return Unit.INSTANCE;
  }

  /**
   * Returns an empty list because no type converters are used. The boolean deleted column is
   * converted inline to and from an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs on Room's coroutine path and resumes the caller with the new row id. That id is the rowid
   * SQLite assigned, or the replaced row's id when a nonzero id was given.
   */
  @Override
  public Object insert(final Event event, Continuation<? super Long> arg1) {
    // The true argument asks CoroutinesRoom to run the block in a transaction context, and the
    // block also opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
          // write back and the exception reaches the caller.
          Long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Empties the events table inside a transaction and resumes with Unit once the delete has
   * committed.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The transaction nests inside the acquire and release pair, so the statement is given
          // back only after endTransaction has run.
          __db.beginTransaction();
          try {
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
    }, arg0);
  }

  /**
   * Writes the whole list in one transaction, so either every event is stored or, if one insert
   * fails, none are.
   */
  @Override
  public Object insertAll(final List<Event> event, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE binding, so an event with an
          // existing nonzero id overwrites that row. An empty list commits an empty transaction.
          __insertionAdapterOfEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns every event with its relations as LiveData. The query runs again each time events,
   * event_settings, event_cards or guest_status changes.
   */
  @Override
  public LiveData<List<EventWithSettings>> findAll() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing the related tables as well as events is what makes, for example, a new guest_status
    // row refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_settings","event_cards","guest_status","events"}, new Callable<List<EventWithSettings>>() {
      @Override
      public List<EventWithSettings> call() throws Exception {
        // The main query and the three relation queries run in one transaction, so all four read
        // the database in the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start");
            final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end");
            final int _cursorIndexOfKioskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_rsvp_form_url");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // Three maps keyed by event _id. The first two start with null values that the
            // single-valued fetches replace, and the third starts with one empty list per event.
            final LongSparseArray<EventSetting> _collectionevent = new LongSparseArray<EventSetting>();
            final LongSparseArray<EventCards> _collectionevent_1 = new LongSparseArray<EventCards>();
            final LongSparseArray<ArrayList<GuestStatus>> _collectionevent_2 = new LongSparseArray<ArrayList<GuestStatus>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The first pass over the cursor only registers keys. If an _id repeats, put keeps
              // one entry, so each related table is queried once per id.
              _collectionevent.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionevent_1.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps an existing list rather than swapping it for a new
              // empty one. Every event therefore ends up with a non-null list.
              if (!_collectionevent_2.containsKey(_tmpKey_2)) {
                _collectionevent_2.put(_tmpKey_2, new ArrayList<GuestStatus>());
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts again at
            // row one.
            _cursor.moveToPosition(-1);
            // Each fetch runs at most one IN query, or one query per batch, for the whole result
            // set instead of one query per event.
            _fetchRelationeventAsEventSetting(_collectionevent);
            _fetchRelationeventAsEventCards(_collectionevent_1);
            _fetchRelationeventAsGuestStatus(_collectionevent_2);
            // The list is sized to the row count, and rows are added in the order the events query
            // returns them.
            final List<EventWithSettings> _result = new ArrayList<EventWithSettings>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Event _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpEventStart;
              if (_cursor.isNull(_cursorIndexOfEventStart)) {
                _tmpEventStart = null;
              } else {
                _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
              }
              final Long _tmpEventEnd;
              if (_cursor.isNull(_cursorIndexOfEventEnd)) {
                _tmpEventEnd = null;
              } else {
                _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
              }
              final String _tmpKioskUrl;
              if (_cursor.isNull(_cursorIndexOfKioskUrl)) {
                _tmpKioskUrl = null;
              } else {
                _tmpKioskUrl = _cursor.getString(_cursorIndexOfKioskUrl);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              // Integer to Boolean: NULL stays null, 0 becomes false and any other value becomes
              // true, so a stored 2 also reads as true.
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              _item = new Event(_tmpId,_tmpTitle,_tmpEventStart,_tmpEventEnd,_tmpKioskUrl,_tmpCity,_tmpState,_tmpDeleted);
              final EventSetting _tmpSetting;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // A missing settings row gives null here. The cards lookup below behaves the same
              // way, but the status list is always present, though it may be empty.
              _tmpSetting = _collectionevent.get(_tmpKey_3);
              final EventCards _tmpCards;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpCards = _collectionevent_1.get(_tmpKey_4);
              final ArrayList<GuestStatus> _tmpStatusList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              // The list object put into the map before the fetch is the one handed to
              // EventWithSettings, so it holds whatever guest-status rows were appended.
              _tmpStatusList = _collectionevent_2.get(_tmpKey_5);
              _result.add(new EventWithSettings(_item,_tmpSetting,_tmpCards,_tmpStatusList));
            }
            // The transaction only reads, and marking it successful lets endTransaction commit
            // rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is reused every time the LiveData recomputes, so it is released only when
      // this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending lookup of one event with its relations. It resumes with null when no events row has
   * that _id.
   */
  @Override
  public Object findById(final long id, Continuation<? super EventWithSettings> arg1) {
    final String _sql = "SELECT * FROM events WHERE _id=?";
    // The id is bound once here, before the block is handed to CoroutinesRoom, and the statement
    // is used for this single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The CancellationSignal is passed into CoroutinesRoom.execute together with the block.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<EventWithSettings>() {
      @Override
      public EventWithSettings call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start");
            final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end");
            final int _cursorIndexOfKioskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_rsvp_form_url");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<EventSetting> _collectionevent = new LongSparseArray<EventSetting>();
            final LongSparseArray<EventCards> _collectionevent_1 = new LongSparseArray<EventCards>();
            final LongSparseArray<ArrayList<GuestStatus>> _collectionevent_2 = new LongSparseArray<ArrayList<GuestStatus>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionevent.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionevent_1.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionevent_2.containsKey(_tmpKey_2)) {
                _collectionevent_2.put(_tmpKey_2, new ArrayList<GuestStatus>());
              }
            }
            _cursor.moveToPosition(-1);
            _fetchRelationeventAsEventSetting(_collectionevent);
            _fetchRelationeventAsEventCards(_collectionevent_1);
            _fetchRelationeventAsGuestStatus(_collectionevent_2);
            final EventWithSettings _result;
            // moveToFirst is false only for an empty result. The maps are then empty, each fetch
            // returned at its isEmpty check, and the else branch gives null.
            if(_cursor.moveToFirst()) {
              final Event _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpEventStart;
              if (_cursor.isNull(_cursorIndexOfEventStart)) {
                _tmpEventStart = null;
              } else {
                _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
              }
              final Long _tmpEventEnd;
              if (_cursor.isNull(_cursorIndexOfEventEnd)) {
                _tmpEventEnd = null;
              } else {
                _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
              }
              final String _tmpKioskUrl;
              if (_cursor.isNull(_cursorIndexOfKioskUrl)) {
                _tmpKioskUrl = null;
              } else {
                _tmpKioskUrl = _cursor.getString(_cursorIndexOfKioskUrl);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              _item = new Event(_tmpId,_tmpTitle,_tmpEventStart,_tmpEventEnd,_tmpKioskUrl,_tmpCity,_tmpState,_tmpDeleted);
              final EventSetting _tmpSetting;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpSetting = _collectionevent.get(_tmpKey_3);
              final EventCards _tmpCards;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpCards = _collectionevent_1.get(_tmpKey_4);
              final ArrayList<GuestStatus> _tmpStatusList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpStatusList = _collectionevent_2.get(_tmpKey_5);
              _result = new EventWithSettings(_item,_tmpSetting,_tmpCards,_tmpStatusList);
            } else {
              // Nothing is built when no row matched, and the transaction still commits.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement belongs to this single call, so it is released in the same finally
            // that closes the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * LiveData form of findById. It emits null while no event has the id and re-emits after any
   * change to the four watched tables.
   */
  @Override
  public LiveData<EventWithSettings> findByIdLiveData(final long id) {
    final String _sql = "SELECT * FROM events WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same table list as findAll, so a change to any related row of this event causes a new
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_settings","event_cards","guest_status","events"}, new Callable<EventWithSettings>() {
      @Override
      public EventWithSettings call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start");
            final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end");
            final int _cursorIndexOfKioskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_rsvp_form_url");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<EventSetting> _collectionevent = new LongSparseArray<EventSetting>();
            final LongSparseArray<EventCards> _collectionevent_1 = new LongSparseArray<EventCards>();
            final LongSparseArray<ArrayList<GuestStatus>> _collectionevent_2 = new LongSparseArray<ArrayList<GuestStatus>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionevent.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionevent_1.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionevent_2.containsKey(_tmpKey_2)) {
                _collectionevent_2.put(_tmpKey_2, new ArrayList<GuestStatus>());
              }
            }
            _cursor.moveToPosition(-1);
            _fetchRelationeventAsEventSetting(_collectionevent);
            _fetchRelationeventAsEventCards(_collectionevent_1);
            _fetchRelationeventAsGuestStatus(_collectionevent_2);
            final EventWithSettings _result;
            // Only the first row is used. Since _id is matched by equality, at most one row is
            // expected for a given id.
            if(_cursor.moveToFirst()) {
              final Event _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpEventStart;
              if (_cursor.isNull(_cursorIndexOfEventStart)) {
                _tmpEventStart = null;
              } else {
                _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
              }
              final Long _tmpEventEnd;
              if (_cursor.isNull(_cursorIndexOfEventEnd)) {
                _tmpEventEnd = null;
              } else {
                _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
              }
              final String _tmpKioskUrl;
              if (_cursor.isNull(_cursorIndexOfKioskUrl)) {
                _tmpKioskUrl = null;
              } else {
                _tmpKioskUrl = _cursor.getString(_cursorIndexOfKioskUrl);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              _item = new Event(_tmpId,_tmpTitle,_tmpEventStart,_tmpEventEnd,_tmpKioskUrl,_tmpCity,_tmpState,_tmpDeleted);
              final EventSetting _tmpSetting;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpSetting = _collectionevent.get(_tmpKey_3);
              final EventCards _tmpCards;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpCards = _collectionevent_1.get(_tmpKey_4);
              final ArrayList<GuestStatus> _tmpStatusList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpStatusList = _collectionevent_2.get(_tmpKey_5);
              _result = new EventWithSettings(_item,_tmpSetting,_tmpCards,_tmpStatusList);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // This statement is shared by every recomputation, unlike findById's, and is released only
      // when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns as LiveData the events whose title contains the given text, sorted by title, each with
   * its relations attached.
   */
  @Override
  public LiveData<List<EventWithSettings>> findEventByQuery(final String query) {
    // The pattern is built in SQL: for the text "gala" it becomes %gala% and matches any title
    // containing it. SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM events WHERE title LIKE '%' || ? || '%' ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. In SQLite, concatenating NULL gives NULL, and title LIKE NULL is
    // never true, so the LiveData holds an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Watching the related tables as well means a change to a matched event's settings, cards or
    // statuses refreshes the search results.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event_settings","event_cards","guest_status","events"}, new Callable<List<EventWithSettings>>() {
      @Override
      public List<EventWithSettings> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start");
            final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end");
            final int _cursorIndexOfKioskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_rsvp_form_url");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final LongSparseArray<EventSetting> _collectionevent = new LongSparseArray<EventSetting>();
            final LongSparseArray<EventCards> _collectionevent_1 = new LongSparseArray<EventCards>();
            final LongSparseArray<ArrayList<GuestStatus>> _collectionevent_2 = new LongSparseArray<ArrayList<GuestStatus>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionevent.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionevent_1.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionevent_2.containsKey(_tmpKey_2)) {
                _collectionevent_2.put(_tmpKey_2, new ArrayList<GuestStatus>());
              }
            }
            _cursor.moveToPosition(-1);
            _fetchRelationeventAsEventSetting(_collectionevent);
            _fetchRelationeventAsEventCards(_collectionevent_1);
            _fetchRelationeventAsGuestStatus(_collectionevent_2);
            final List<EventWithSettings> _result = new ArrayList<EventWithSettings>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Event _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpEventStart;
              if (_cursor.isNull(_cursorIndexOfEventStart)) {
                _tmpEventStart = null;
              } else {
                _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
              }
              final Long _tmpEventEnd;
              if (_cursor.isNull(_cursorIndexOfEventEnd)) {
                _tmpEventEnd = null;
              } else {
                _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
              }
              final String _tmpKioskUrl;
              if (_cursor.isNull(_cursorIndexOfKioskUrl)) {
                _tmpKioskUrl = null;
              } else {
                _tmpKioskUrl = _cursor.getString(_cursorIndexOfKioskUrl);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final Boolean _tmpDeleted;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              }
              _tmpDeleted = _tmp == null ? null : _tmp != 0;
              _item = new Event(_tmpId,_tmpTitle,_tmpEventStart,_tmpEventEnd,_tmpKioskUrl,_tmpCity,_tmpState,_tmpDeleted);
              final EventSetting _tmpSetting;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpSetting = _collectionevent.get(_tmpKey_3);
              final EventCards _tmpCards;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpCards = _collectionevent_1.get(_tmpKey_4);
              final ArrayList<GuestStatus> _tmpStatusList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpStatusList = _collectionevent_2.get(_tmpKey_5);
              _result.add(new EventWithSettings(_item,_tmpSetting,_tmpCards,_tmpStatusList));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every events row as a plain Event without touching the related tables, so it needs no
   * relation maps and no second cursor pass.
   */
  @Override
  public Object findAllEvents(Continuation<? super List<Event>> arg0) {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the block outside a transaction. That is enough here, since only one
    // query is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // The statement is released in the finally block below, right after the cursor is closed,
        // because it serves this single call only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_start");
          final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "event_end");
          final int _cursorIndexOfKioskUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_rsvp_form_url");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The deleted column is read as a nullable Integer first, so the last constructor
            // argument can map NULL to null and any nonzero value to true.
            final Integer _tmpDeleted = _cursor.isNull(_cursorIndexOfDeleted) ? null : _cursor.getInt(_cursorIndexOfDeleted);
            _result.add(new Event(_cursor.getLong(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfEventStart) ? null : _cursor.getLong(_cursorIndexOfEventStart),
                _cursor.isNull(_cursorIndexOfEventEnd) ? null : _cursor.getLong(_cursorIndexOfEventEnd),
                _cursor.isNull(_cursorIndexOfKioskUrl) ? null : _cursor.getString(_cursorIndexOfKioskUrl),
                _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity),
                _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState),
                _tmpDeleted == null ? null : _tmpDeleted != 0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
