/*
 * Reads and writes guest rows in a Room database, and loads each guest together with its contact,
 * contact answers, RSVP and group code. Writes are one insert, a status update and a delete. The
 * update and the delete both match on server_id. Every read except countByStatus works in two
 * passes. It runs the guest query and collects each row's server_id into four LongSparseArray
 * maps. The private __fetchRelationship helpers then query the child tables by guest_id and fill
 * those maps in place, and one GuestWithInfo is built per guest row from the filled maps. Suspend
 * methods hand a Callable to CoroutinesRoom.execute. LiveData methods register a similar Callable
 * with the invalidation tracker. The only shared state is the database and the three statement
 * holders built in the constructor.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.EventRsvp;
import com.ixvano.host.database.domain.guest.Contact;
import com.ixvano.host.database.domain.guest.ContactAnswer;
import com.ixvano.host.database.domain.guest.GroupContactCode;
import com.ixvano.host.database.domain.guest.Guest;
import com.ixvano.host.database.domain.guest.GuestWithInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

/**
 * Each instance works against the single RoomDatabase given to its constructor, and every method
 * goes through it.
 */
public final class GuestDao_Impl implements GuestDao {
  /**
   * Every query, transaction and invalidation-tracker registration below goes through this
   * database, and the three statement holders are tied to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the guest INSERT and binds a Guest's nine fields on each use. Only insert uses it.
   */
  private final EntityInsertionAdapter<Guest> __insertionAdapterOfGuest;

  /**
   * Shared UPDATE statement. acquire hands out the compiled statement, and release must follow in
   * a finally block so that the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared DELETE statement with the same acquire and release contract as the update holder above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  /**
   * Only wires up the three statement holders. No SQL is executed here.
   */
  public GuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuest = new EntityInsertionAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a local id of 0 into NULL, so SQLite picks a new _id. Any other id is
        // written as given, and OR REPLACE then deletes and rewrites a row that conflicts on _id
        // or on another unique key. Example: local id 0 inserts a fresh row, while local id 12
        // overwrites row 12 if it exists.
        return "INSERT OR REPLACE INTO `guest` (`_id`,`server_id`,`event_id`,`status`,`created`,`modified`,`deleted`,`fullName`,`fullNameReversed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        // Parameters 1 to 9 follow the column list in createQuery one for one. Reordering either
        // side alone writes values into the wrong columns.
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getEventId());
        // Each nullable text field binds SQL NULL when its getter returns null, so bindString is
        // never given a null.
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModified());
        }
        final int _tmp;
        // SQLite has no boolean type, so deleted is stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        _tmp = value.getDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getFullName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFullName());
        }
        if (value.getFullNameReversed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFullNameReversed());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on server_id, not on the local _id, so the guestId passed to update must be the
        // server-side id. Every row with that server_id gets the new status.
        final String _query = "UPDATE guest SET status=? WHERE server_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every guest row whose server_id equals the bound value. If no row matches,
        // nothing happens and no error is raised.
        final String _query = "DELETE FROM guest WHERE server_id=?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert through Room's coroutine support with the transaction flag set. $completion is
   * resumed with the row id that insertAndReturnId reports for the written row.
   */
  @Override
  public Object insert(final Guest guest, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the write atomic. setTransactionSuccessful must come
        // before endTransaction, or the insert is rolled back. The rollback is what happens when
        // insertAndReturnId throws.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGuest.insertAndReturnId(guest);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets status on the guest rows whose server_id equals guestId, and a null status writes SQL
   * NULL. Parameters are bound before the transaction opens, and the statement goes back to its
   * holder however the call ends.
   */
  @Override
  public Object update(final long guestId, final String status,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The holder may hand back the same compiled statement to successive calls, so both
        // parameters are bound fresh here every time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, guestId);
        // The two finally blocks do different jobs. The inner one always ends the transaction, and
        // the outer one always releases the statement, even if the update throws.
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so updating a server_id that has no row
            // finishes without any signal.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same sequence as update — acquire, bind, transaction, release — with server_id as the only
   * parameter.
   */
  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try, so release runs only once the statement has actually been
        // handed out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, guestId);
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
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a LiveData of the event's guests with their relations, ordered by fullName, where
   * SQLite puts NULL names first under ASC. The Callable reruns and rebuilds the whole list
   * whenever any of the five listed tables changes.
   */
  @Override
  public LiveData<List<GuestWithInfo>> findAllLiveData(final long eventId) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "          * \n"
            + "        FROM \n"
            + "          guest \n"
            + "        WHERE \n"
            + "          event_id =? \n"
            + "        ORDER BY \n"
            + "          fullName ASC\n"
            + "\n"
            + "    ";
    // Acquired once and kept for the life of the LiveData, because the Callable reruns the same
    // bound statement after every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // The table list must name every table the Callable reads, including the four read by the
    // relation helpers. A table left out would let its changes go unnoticed by observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contact","contact_answer","event_rsvp","group_contact_code","guest"}, new Callable<List<GuestWithInfo>>() {
      @Override
      public List<GuestWithInfo> call() throws Exception {
        // The guest query and the four relation queries share one transaction, so each emitted
        // list comes from a single state of the database.
        __db.beginTransaction();
        try {
          // Passing true allows DBUtil to copy the cursor into memory before returning it. The
          // rows are walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Each column is looked up by name, and the lookup throws if the SELECT stops
            // returning any of the nine guest columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            // All four maps are keyed by guest server_id, which the helpers match against guest_id
            // in the child tables. Contact, RSVP and group code hold one object per guest, while
            // answers hold a list.
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            // The first pass only gathers keys. The singular relations get a null placeholder. The
            // answer map gets an empty list, created only once per key, so two rows sharing a
            // server_id share one list instead of one replacing the other.
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            // Rewinds to before the first row. Without this, the second loop would start at the
            // end and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each helper fills its map in place. A guest with no child row keeps its placeholder,
            // so its GuestWithInfo gets a null contact, RSVP or group code, or an empty answer
            // list.
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            // Sized by the row count, because exactly one GuestWithInfo is added per cursor row.
            final List<GuestWithInfo> _result = new ArrayList<GuestWithInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithInfo _item;
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              // Each nullable column is tested with isNull first so that SQL NULL becomes Java
              // null. What getString returns for NULL is left to the Cursor implementation.
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              // 0 reads as false and any other integer as true. For example, both 1 and 2 give a
              // deleted guest.
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              // The argument order must match the Guest constructor. It mirrors the column order
              // used by the insert adapter.
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              // Every relation lookup uses this row's server_id. Each such key was put into all
              // four maps in the first pass, so get returns either a filled value or the
              // placeholder.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              // Rows with the same server_id receive the same Contact, list and other relation
              // instances, not copies.
              _item = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
              _result.add(_item);
            }
            // Marked successful only after every row is built. An exception before this point
            // rolls back the transaction, although this Callable writes nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released in finalize because the LiveData may run the Callable any number
      // of times and has no close step of its own. Release therefore waits until the Callable is
      // garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like findAllLiveData, but keeps only guests whose joined contact has a first_name or last_name
   * containing q. The filter is in WHERE, so the LEFT JOIN acts as an inner join. A guest with no
   * contact row has NULL names and never matches.
   */
  @Override
  public LiveData<List<GuestWithInfo>> searchAllLiveData(final long eventId, final String q) {
    // '%' || ? || '%' builds a contains-pattern. q = "an" becomes '%an%', which matches "Ann" and
    // "Dan", since SQLite LIKE ignores ASCII case by default. % and _ inside q also act as
    // wildcards. A guest matching through two contact rows appears twice.
    final String _sql = "\n"
            + "        SELECT \n"
            + "          *, \n"
            + "          first_name, \n"
            + "          last_name \n"
            + "        FROM \n"
            + "          guest \n"
            + "          LEFT JOIN contact AS c ON server_id = guest_id \n"
            + "        WHERE \n"
            + "          event_id = ? \n"
            + "          AND (\n"
            + "            first_name LIKE '%' || ? || '%' \n"
            + "            OR last_name LIKE '%' || ? || '%'\n"
            + "          ) \n"
            + "        ORDER BY \n"
            + "          fullName ASC\n"
            + "    ";
    // Three parameters are bound: the event id, then q twice, once for each LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // A null q compares the names against NULL, which is never true, so observers receive an empty
    // list.
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"contact","contact_answer","event_rsvp","group_contact_code","guest"}, new Callable<List<GuestWithInfo>>() {
      @Override
      public List<GuestWithInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          // Joined rows also carry the contact columns. Only the nine guest columns are read, each
          // found by its name.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            // When a guest matches through two contacts, its server_id comes up twice. The key is
            // stored once, and both result items end up sharing its relations.
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            final List<GuestWithInfo> _result = new ArrayList<GuestWithInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithInfo _item;
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _item = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
              _result.add(_item);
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

      // Released only when the Callable is garbage collected, for the same reason as in
      // findAllLiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the guest with both the given event_id and server_id, plus its relations, or null if
   * there is none. No transaction is used, so the guest query and the four relation queries run as
   * separate reads.
   */
  @Override
  public Object findById(final long eventId, final long guestId,
      Continuation<? super GuestWithInfo> $completion) {
    // LIMIT 0,1 skips no rows and returns at most one, so the maps below hold zero or one key.
    final String _sql = "SELECT * FROM guest WHERE event_id=? AND server_id=? LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, guestId);
    // The signal is passed to CoroutinesRoom so that cancelling the calling coroutine can cancel
    // the query in progress.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: this read does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GuestWithInfo>() {
      @Override
      public GuestWithInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
          final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
          final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
          final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
          final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
          while(_cursor.moveToNext()) {
            _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
            final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
            if (!_relationMap_1.containsKey(_tmpKey)) {
              _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
            }
            _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
            _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
          }
          // The reset is needed even though moveToFirst follows, because the helpers run between
          // the two passes.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
          __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
          __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
          __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
          final GuestWithInfo _result;
          // moveToFirst both repositions the cursor and tests for a row. false means no guest
          // matched, and every helper returned at once on its empty map.
          if(_cursor.moveToFirst()) {
            final Guest _tmpGuest;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getString(_cursorIndexOfModified);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpFullNameReversed;
            if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
              _tmpFullNameReversed = null;
            } else {
              _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
            }
            _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
            final Contact _tmpContact;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpContact = _relationMap.get(_tmpKey_1);
            final ArrayList<ContactAnswer> _tmpAnswers;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpAnswers = _relationMap_1.get(_tmpKey_2);
            final EventRsvp _tmpRsvp;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpRsvp = _relationMap_2.get(_tmpKey_3);
            final GroupContactCode _tmpGroupCode;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
            _result = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are released together, since this one-shot query never
          // reuses the statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspends until every guest of the event is loaded with its relations, or an empty list when
   * there are none. There is no ORDER BY, so the list follows whatever order SQLite returns.
   */
  @Override
  public Object findAllByEvent(final long eventId, Continuation<? super List<GuestWithInfo>> $completion) {
    final String _sql = "SELECT * FROM guest WHERE event_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true selects Room's transaction path, which matches the begin and end transaction calls
    // inside the Callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GuestWithInfo>>() {
      @Override
      public List<GuestWithInfo> call() throws Exception {
        // One transaction spans the guest query and all relation queries, so each guest's
        // relations match the state in which the guest was read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            // The same key-gathering pass as in the LiveData reads. Each distinct server_id
            // becomes one bound parameter in each helper's IN list.
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            // Filled in cursor order, one entry per guest row.
            final List<GuestWithInfo> _result = new ArrayList<GuestWithInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithInfo _item;
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _item = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Both the cursor and the statement are released inside the transaction's try, so they
            // are freed before endTransaction runs.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the event's guests whose fullName contains query, with their relations. query = "li"
   * becomes '%li%', which matches "Alice" and "Li Wei". A null query, or a NULL fullName, never
   * matches. There is no ORDER BY.
   */
  @Override
  public Object findAllByEventWithQuery(final long eventId, final String query,
      Continuation<? super List<GuestWithInfo>> $completion) {
    final String _sql = "SELECT * FROM guest WHERE event_id=? AND fullName LIKE '%'|| ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // A null query binds NULL, and fullName LIKE NULL is never true, so the result is an empty
    // list rather than every guest.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs inside a transaction like findAllByEvent, with the signal allowing cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GuestWithInfo>>() {
      @Override
      public List<GuestWithInfo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            // May be empty when nothing matches. The helpers then returned immediately on their
            // empty maps.
            final List<GuestWithInfo> _result = new ArrayList<GuestWithInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithInfo _item;
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _item = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Counts the event's guests whose status equals the given value. count(*) without GROUP BY
   * always yields exactly one non-NULL row, so the result is 0 or more. A null status gives
   * status=NULL, which is never true, so the count is 0.
   */
  @Override
  public Object countByStatus(final long eventId, final String status,
      Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(*) FROM guest WHERE event_id=? AND status=?";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // false: no cursor copy is requested for this single value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the count, and it is the only column in the result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
   * Returns the first guest of the event that is linked to contactId through the contact table, or
   * null if none is. The WHERE on contact_id drops guests with no contact row. With no ORDER BY or
   * LIMIT, which match comes first is up to SQLite.
   */
  @Override
  public Object findByContactId(final long eventId, final long contactId,
      Continuation<? super GuestWithInfo> $completion) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "          *, \n"
            + "          contact_id \n"
            + "        FROM \n"
            + "          guest \n"
            + "          LEFT JOIN contact AS c ON server_id = guest_id \n"
            + "        WHERE \n"
            + "          event_id =? \n"
            + "          AND contact_id =?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contactId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: this read does not run inside a transaction, unlike the similar single-guest lookups
    // by unsub tag and group code.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GuestWithInfo>() {
      @Override
      public GuestWithInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
          final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
          final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
          final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
          final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
          // Keys are gathered for every matching row, so relations are fetched for all of them
          // even though only the first row becomes the result.
          while(_cursor.moveToNext()) {
            _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
            final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
            if (!_relationMap_1.containsKey(_tmpKey)) {
              _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
            }
            _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
            _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
          __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
          __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
          __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
          final GuestWithInfo _result;
          // Only the first matching row is turned into a GuestWithInfo, and the rest of the cursor
          // is ignored.
          if(_cursor.moveToFirst()) {
            final Guest _tmpGuest;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpEventId;
            _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            final String _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getString(_cursorIndexOfModified);
            }
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpFullNameReversed;
            if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
              _tmpFullNameReversed = null;
            } else {
              _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
            }
            _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
            final Contact _tmpContact;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpContact = _relationMap.get(_tmpKey_1);
            final ArrayList<ContactAnswer> _tmpAnswers;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpAnswers = _relationMap_1.get(_tmpKey_2);
            final EventRsvp _tmpRsvp;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpRsvp = _relationMap_2.get(_tmpKey_3);
            final GroupContactCode _tmpGroupCode;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
            _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
            _result = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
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
   * Finds the event's guest whose RSVP row carries the given unsub_tag, with relations, or null.
   * If several guests match, ORDER BY fullName with LIMIT 0,1 keeps the one whose name sorts
   * first.
   */
  @Override
  public Object findByUnsubTag(final long eventId, final String unsubTag,
      Continuation<? super GuestWithInfo> $completion) {
    // guest.* selects only guest columns plus unsub_tag. The cursor therefore has no second
    // created, modified or deleted column from event_rsvp to confuse the by-name lookups below.
    final String _sql = "\n"
            + "        SELECT \n"
            + "          guest.*, \n"
            + "          unsub_tag\n"
            + "        FROM \n"
            + "          guest \n"
            + "          LEFT JOIN event_rsvp AS r ON server_id = guest_id \n"
            + "        WHERE \n"
            + "          event_id = ? \n"
            + "          AND (\n"
            + "            unsub_tag=?\n"
            + "          ) \n"
            + "        ORDER BY \n"
            + "          fullName ASC\n"
            + "        LIMIT 0,1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // A null tag makes unsub_tag=NULL, which is never true, so the method returns null.
    if (unsubTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unsubTag);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike findById, this single-guest read runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GuestWithInfo>() {
      @Override
      public GuestWithInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            final GuestWithInfo _result;
            // No match leaves the result null. The helpers had empty maps and ran no queries.
            if(_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _result = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
            } else {
              _result = null;
            }
            // Committed even when the result is null. The transaction only groups the reads.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * LiveData form of findById. It emits the guest with its relations, or null when no row matches.
   * The lookup reruns after any change to the five listed tables, including changes that concern
   * other guests.
   */
  @Override
  public LiveData<GuestWithInfo> findByIdLiveData(final long eventId, final long guestId) {
    final String _sql = "SELECT * FROM guest WHERE event_id=? AND server_id=? LIMIT 0,1";
    // Kept bound for the life of the LiveData and released only in finalize, because the same
    // statement serves every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, guestId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"contact","contact_answer","event_rsvp","group_contact_code","guest"}, new Callable<GuestWithInfo>() {
      @Override
      public GuestWithInfo call() throws Exception {
        // Unlike the suspend findById, each run here wraps the guest query and its relation
        // queries in one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            final GuestWithInfo _result;
            // A null result is still delivered to observers, for instance after the guest row is
            // deleted.
            if(_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _result = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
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

      // Statement release waits for garbage collection of the Callable, as in the other LiveData
      // reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the event's guest whose group_contact_code row has check_in_code equal to groupCode,
   * with relations, or null. If several guests match, the first by fullName wins. A null groupCode
   * never matches.
   */
  @Override
  public Object findByGroupCode(final long eventId, final String groupCode,
      Continuation<? super GuestWithInfo> $completion) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "          *, \n"
            + "          check_in_code\n"
            + "        FROM \n"
            + "          guest \n"
            + "          LEFT JOIN group_contact_code AS r ON server_id = guest_id \n"
            + "        WHERE \n"
            + "          event_id = ? \n"
            + "          AND (\n"
            + "            check_in_code=?\n"
            + "          ) \n"
            + "        ORDER BY \n"
            + "          fullName ASC\n"
            + "        LIMIT 0,1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    // A null code binds NULL, and check_in_code=NULL is never true, so the method returns null.
    if (groupCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupCode);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GuestWithInfo>() {
      @Override
      public GuestWithInfo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfFullNameReversed = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameReversed");
            final LongSparseArray<Contact> _relationMap = new LongSparseArray<Contact>();
            final LongSparseArray<ArrayList<ContactAnswer>> _relationMap_1 = new LongSparseArray<ArrayList<ContactAnswer>>();
            final LongSparseArray<EventRsvp> _relationMap_2 = new LongSparseArray<EventRsvp>();
            final LongSparseArray<GroupContactCode> _relationMap_3 = new LongSparseArray<GroupContactCode>();
            while(_cursor.moveToNext()) {
              _relationMap.put(_cursor.getLong(_cursorIndexOfServerId), null);
              final long _tmpKey = _cursor.getLong(_cursorIndexOfServerId);
              if (!_relationMap_1.containsKey(_tmpKey)) {
                _relationMap_1.put(_tmpKey, new ArrayList<ContactAnswer>());
              }
              _relationMap_2.put(_cursor.getLong(_cursorIndexOfServerId), null);
              _relationMap_3.put(_cursor.getLong(_cursorIndexOfServerId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_relationMap);
            __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_relationMap_1);
            __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_relationMap_2);
            __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_relationMap_3);
            final GuestWithInfo _result;
            // The relation maps were filled before this test, so a matched guest already has its
            // group code in _relationMap_3.
            if(_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              }
              final String _tmpModified;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmpModified = null;
              } else {
                _tmpModified = _cursor.getString(_cursorIndexOfModified);
              }
              final boolean _tmpDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp != 0;
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpFullNameReversed;
              if (_cursor.isNull(_cursorIndexOfFullNameReversed)) {
                _tmpFullNameReversed = null;
              } else {
                _tmpFullNameReversed = _cursor.getString(_cursorIndexOfFullNameReversed);
              }
              _tmpGuest = new Guest(_tmpLocalId,_tmpId,_tmpEventId,_tmpStatus,_tmpCreated,_tmpModified,_tmpDeleted,_tmpFullName,_tmpFullNameReversed);
              final Contact _tmpContact;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpContact = _relationMap.get(_tmpKey_1);
              final ArrayList<ContactAnswer> _tmpAnswers;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpAnswers = _relationMap_1.get(_tmpKey_2);
              final EventRsvp _tmpRsvp;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpRsvp = _relationMap_2.get(_tmpKey_3);
              final GroupContactCode _tmpGroupCode;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfServerId);
              _tmpGroupCode = _relationMap_3.get(_tmpKey_4);
              _result = new GuestWithInfo(_tmpGuest,_tmpContact,_tmpAnswers,_tmpRsvp,_tmpGroupCode);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Fills _map in place. For each guest_id key it stores the contact row with that guest_id. Keys
   * with no contact row keep their null placeholder. If several contact rows share a guest_id, the
   * row read last replaces the earlier ones.
   */
  private void __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(
      final LongSparseArray<Contact> _map) {
    // With no keys there is nothing to look up, and this return also avoids building an empty IN
    // () clause.
    if (_map.isEmpty()) {
      return;
    }
    // 999 matches SQLite's historical default limit on bound parameters per statement.
    // RelationUtil splits larger maps into chunks of at most 999 keys, so 2500 keys give chunks of
    // 999, 999 and 502. Each chunk comes back into this method, and the results are merged into
    // _map. false marks the values as single objects.
    if(_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipcontactAscomIxvanoHostDatabaseDomainGuestContact(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The column order in this SELECT fixes the indices 0 to 11 used below. Changing one without
    // the other misreads every field.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `contact_id`,`guest_id`,`last_name`,`first_name`,`primary_email`,`title`,`organization_name`,`avatar_url`,`phone`,`created_date`,`vip`,`notes` FROM `contact` WHERE `guest_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound parameter per key, with no other parameters in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameter i+1 takes keyAt(i). A LongSparseArray keeps its keys in ascending order, so the
    // parameters are bound in that order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: no copy is requested, because these rows are read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Looked up by name. An index of -1 would skip the loop and leave every placeholder in
      // place.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guest_id");
      if(_itemKeyIndex != -1) {
        final int _cursorIndexOfContactId = 0;
        final int _cursorIndexOfGuestId = 1;
        final int _cursorIndexOfLastName = 2;
        final int _cursorIndexOfFirstName = 3;
        final int _cursorIndexOfPrimaryEmail = 4;
        final int _cursorIndexOfTitle = 5;
        final int _cursorIndexOfOrganizationName = 6;
        final int _cursorIndexOfAvatarUrl = 7;
        final int _cursorIndexOfPhone = 8;
        final int _cursorIndexOfCreatedDate = 9;
        final int _cursorIndexOfVip = 10;
        final int _cursorIndexOfNotes = 11;
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Stores only rows whose guest_id is one of the requested keys.
          if (_map.containsKey(_tmpKey)) {
            final Contact _item_1;
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpPrimaryEmail;
            if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null;
            } else {
              _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpOrganizationName;
            if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
              _tmpOrganizationName = null;
            } else {
              _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // created_date is nullable and is kept as a boxed Long, so NULL stays null instead of
            // becoming 0.
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            final boolean _tmpVip;
            final int _tmp;
            // vip reads as true for any non-zero integer.
            _tmp = _cursor.getInt(_cursorIndexOfVip);
            _tmpVip = _tmp != 0;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item_1 = new Contact(_tmpContactId,_tmpGuestId,_tmpLastName,_tmpFirstName,_tmpPrimaryEmail,_tmpTitle,_tmpOrganizationName,_tmpAvatarUrl,_tmpPhone,_tmpCreatedDate,_tmpVip,_tmpNotes);
            // put overwrites the placeholder. A later row with the same guest_id overwrites this
            // one in turn.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every contact_answer row to the list under its guest_id, so a guest gets all of its
   * answers in cursor order. Keys with no answers keep the empty list created by the caller.
   */
  private void __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(
      final LongSparseArray<ArrayList<ContactAnswer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      // true marks the values as lists rather than single objects when large maps are split into
      // chunks of 999.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipcontactAnswerAscomIxvanoHostDatabaseDomainGuestContactAnswer(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // answer_id, guest_id, question_id and answer map to indices 0 to 3 below, in that order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `answer_id`,`guest_id`,`question_id`,`answer` FROM `contact_answer` WHERE `guest_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If guest_id were missing from the cursor, the index would be -1 and no answers would be
      // added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guest_id");
      if(_itemKeyIndex != -1) {
        final int _cursorIndexOfAnswerId = 0;
        final int _cursorIndexOfGuestId = 1;
        final int _cursorIndexOfQuestionId = 2;
        final int _cursorIndexOfAnswer = 3;
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the key was not requested. Callers put a list under every key they
          // want filled.
          final ArrayList<ContactAnswer> _item_1 = _map.get(_tmpKey);
          if (_item_1 != null) {
            final ContactAnswer _item_2;
            final long _tmpAnswerId;
            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            // question_id may be NULL, so it is read into a boxed Integer.
            final Integer _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item_2 = new ContactAnswer(_tmpAnswerId,_tmpGuestId,_tmpQuestionId,_tmpAnswer);
            // Appending rather than replacing is what lets one guest collect several answers.
            _item_1.add(_item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Stores, for each guest_id key, the event_rsvp row with that guest_id. Keys with no RSVP stay
   * null, and the last row read wins when several share a guest_id.
   */
  private void __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(
      final LongSparseArray<EventRsvp> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits key sets above 999 into chunks like the contact helper does. false marks the values
    // as single objects.
    if(_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipeventRsvpAscomIxvanoHostDatabaseDomainEventEventRsvp(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The 19 selected columns map to the fixed indices 0 to 18 below, in the order listed here.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `event_rsvp_id`,`guest_id`,`parent_event_rsvp_id`,`contact_id`,`first_name`,`last_name`,`guest_name`,`email`,`plus_one`,`created`,`modified`,`date_rsvped`,`attending`,`deleted`,`checked_in`,`vip`,`waitlist`,`qr_url`,`unsub_tag` FROM `event_rsvp` WHERE `guest_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is found by name, while all other fields use the fixed positions from the
      // SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guest_id");
      if(_itemKeyIndex != -1) {
        final int _cursorIndexOfEventRsvpId = 0;
        final int _cursorIndexOfGuestId = 1;
        final int _cursorIndexOfParentEventRsvpId = 2;
        final int _cursorIndexOfContactId = 3;
        final int _cursorIndexOfFirstName = 4;
        final int _cursorIndexOfLastName = 5;
        final int _cursorIndexOfGuestName = 6;
        final int _cursorIndexOfEmail = 7;
        final int _cursorIndexOfPlusOne = 8;
        final int _cursorIndexOfCreated = 9;
        final int _cursorIndexOfModified = 10;
        final int _cursorIndexOfDateRsvped = 11;
        final int _cursorIndexOfAttending = 12;
        final int _cursorIndexOfDeleted = 13;
        final int _cursorIndexOfCheckedIn = 14;
        final int _cursorIndexOfVip = 15;
        final int _cursorIndexOfWaitlist = 16;
        final int _cursorIndexOfQrUrl = 17;
        final int _cursorIndexOfUnsubTag = 18;
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EventRsvp _item_1;
            final long _tmpEventRsvpId;
            _tmpEventRsvpId = _cursor.getLong(_cursorIndexOfEventRsvpId);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            // The parent RSVP id may be NULL, so it is read into a boxed Long.
            final Long _tmpParentEventRsvpId;
            if (_cursor.isNull(_cursorIndexOfParentEventRsvpId)) {
              _tmpParentEventRsvpId = null;
            } else {
              _tmpParentEventRsvpId = _cursor.getLong(_cursorIndexOfParentEventRsvpId);
            }
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // plus_one and the three timestamps are boxed so that NULL stays null rather than 0.
            final Integer _tmpPlusOne;
            if (_cursor.isNull(_cursorIndexOfPlusOne)) {
              _tmpPlusOne = null;
            } else {
              _tmpPlusOne = _cursor.getInt(_cursorIndexOfPlusOne);
            }
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final Long _tmpDateRsvped;
            if (_cursor.isNull(_cursorIndexOfDateRsvped)) {
              _tmpDateRsvped = null;
            } else {
              _tmpDateRsvped = _cursor.getLong(_cursorIndexOfDateRsvped);
            }
            final boolean _tmpAttending;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttending);
            _tmpAttending = _tmp != 0;
            final int _tmpDeleted;
            // deleted is kept as a raw int, unlike attending, vip and waitlist, which become
            // booleans through a non-zero test.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            // checked_in is nullable and is read into a boxed Long.
            final Long _tmpCheckedIn;
            if (_cursor.isNull(_cursorIndexOfCheckedIn)) {
              _tmpCheckedIn = null;
            } else {
              _tmpCheckedIn = _cursor.getLong(_cursorIndexOfCheckedIn);
            }
            final boolean _tmpVip;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVip);
            _tmpVip = _tmp_1 != 0;
            final boolean _tmpWaitlist;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWaitlist);
            _tmpWaitlist = _tmp_2 != 0;
            final String _tmpQrUrl;
            if (_cursor.isNull(_cursorIndexOfQrUrl)) {
              _tmpQrUrl = null;
            } else {
              _tmpQrUrl = _cursor.getString(_cursorIndexOfQrUrl);
            }
            final String _tmpUnsubTag;
            if (_cursor.isNull(_cursorIndexOfUnsubTag)) {
              _tmpUnsubTag = null;
            } else {
              _tmpUnsubTag = _cursor.getString(_cursorIndexOfUnsubTag);
            }
            _item_1 = new EventRsvp(_tmpEventRsvpId,_tmpGuestId,_tmpParentEventRsvpId,_tmpContactId,_tmpFirstName,_tmpLastName,_tmpGuestName,_tmpEmail,_tmpPlusOne,_tmpCreated,_tmpModified,_tmpDateRsvped,_tmpAttending,_tmpDeleted,_tmpCheckedIn,_tmpVip,_tmpWaitlist,_tmpQrUrl,_tmpUnsubTag);
            // Overwrites the placeholder. A later RSVP row for the same guest overwrites this one
            // in turn.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Stores, for each guest_id key, the group_contact_code row with that guest_id. Keys with no row
   * stay null, and the last row read wins for duplicates.
   */
  private void __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(
      final LongSparseArray<GroupContactCode> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Applies the same 999-key chunking as the other helpers.
    if(_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        __fetchRelationshipgroupContactCodeAscomIxvanoHostDatabaseDomainGuestGroupContactCode(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // id, guest_id and check_in_code map to indices 0 to 2 below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`guest_id`,`check_in_code` FROM `group_contact_code` WHERE `guest_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guest_id");
      if(_itemKeyIndex != -1) {
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfGuestId = 1;
        final int _cursorIndexOfCheckInCode = 2;
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows for requested keys are stored in the map.
          if (_map.containsKey(_tmpKey)) {
            final GroupContactCode _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final String _tmpCheckInCode;
            if (_cursor.isNull(_cursorIndexOfCheckInCode)) {
              _tmpCheckInCode = null;
            } else {
              _tmpCheckInCode = _cursor.getString(_cursorIndexOfCheckInCode);
            }
            _item_1 = new GroupContactCode(_tmpId,_tmpGuestId,_tmpCheckInCode);
            // put replaces the null placeholder with the row just read.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column here maps to a primitive, a boxed number or a String, so this DAO
   * uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
