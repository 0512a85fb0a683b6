/*
 * Maps Contact objects to the contact table and back. The constructor prepares an INSERT OR
 * REPLACE adapter, a delete adapter and an update adapter that both match on contact_id, and a
 * shared statement that deletes by guest_id. The suspending methods reuse these objects on every
 * call. Writes begin and commit their own transaction, while findByGuestId reads through a pooled
 * query outside a transaction and builds at most one Contact from the first row.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.guest.Contact;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores a guest's contact in the contact table, keyed by contact_id. Rows are also found and
 * removed by guest_id. Each operation runs inside its own transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl extends ContactDao {
  private final RoomDatabase __db;

  /**
   * Binds all twelve columns in table order; a Contact whose contact_id is already stored replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Only the id is bound, so the other fields of the passed Contact have no effect on which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  /**
   * Rewrites every column of the row whose contact_id equals the Contact's id.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact` (`contact_id`,`guest_id`,`last_name`,`first_name`,`primary_email`,`title`,`organization_name`,`avatar_url`,`phone`,`created_date`,`vip`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Ids and guest ids are bound as plain longs, so they are never NULL; the nullable string
        // fields below become NULL when unset.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getPrimaryEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryEmail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrganizationName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        // The creation date is kept as a nullable Long, so null is stored as NULL and a value such
        // as 42 as the integer 42.
        if (value.getCreateDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateDate());
        }
        // SQLite has no boolean type: true is stored as 1 and false as 0, and findByGuestId reads
        // it back with != 0.
        final int _tmp_11 = value.getVip() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Matching on contact_id removes at most the one contact stored under that key.
        return "DELETE FROM `contact` WHERE `contact_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation OR ABORT stops the statement with an error, and because
        // setTransactionSuccessful is then skipped the update is rolled back.
        return "UPDATE OR ABORT `contact` SET `contact_id` = ?,`guest_id` = ?,`last_name` = ?,`first_name` = ?,`primary_email` = ?,`title` = ?,`organization_name` = ?,`avatar_url` = ?,`phone` = ?,`created_date` = ?,`vip` = ?,`notes` = ? WHERE `contact_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getPrimaryEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryEmail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrganizationName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreateDate());
        }
        final int _tmp_11 = value.getVip() ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        // The thirteenth argument repeats the id for the WHERE clause; a Contact with id 5 updates
        // row 5 and changes nothing if no such row exists.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the contact rows of the guest. Zero matching rows is not an error.
        final String _query = "DELETE FROM contact WHERE guest_id=?";
        return _query;
      }
    };
  }

  /**
   * Every column maps straight to a SQLite integer or text value, so this reports no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> $completion) {
    // The true flag tells Room this is a write and runs the callable on its transaction executor;
    // the caller suspends until the continuation resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound with the guest id before the transaction and returned in
        // the outer finally, even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, guestId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Commits only after executeUpdateDelete succeeds; a thrown error leaves the
            // transaction unmarked and endTransaction rolls it back.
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

  @Override
  public Object findByGuestId(final long guestId, Continuation<? super Contact> $completion) {
    // LIMIT 0,1 takes one row; a guest without a contact gives null.
    final String _sql = "SELECT * FROM contact WHERE guest_id=? LIMIT 0,1";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    // Lets cancelling the caller's coroutine cancel the running query; the false flag means the
    // read opens no transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before reading; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_email");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final Contact _result;
          // moveToFirst both checks for a row and positions the cursor, so the getters below read
          // the single row the LIMIT allows.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpGuestId;
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
            final String _tmpLastName;
            _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpPrimaryEmail;
            _tmpPrimaryEmail = _cursor.isNull(_cursorIndexOfPrimaryEmail) ? null : _cursor.getString(_cursorIndexOfPrimaryEmail);
            final String _tmpTitle;
            _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
            final String _tmpPhone;
            _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
            final Long _tmpCreatedDate;
            // created_date is checked for NULL first because getLong returns a primitive and could
            // not express a missing date.
            _tmpCreatedDate = _cursor.isNull(_cursorIndexOfCreatedDate) ? null : _cursor.getLong(_cursorIndexOfCreatedDate);
            final boolean _tmpVip;
            // vip has no null check: any nonzero stored value reads as true, 0 as false.
            _tmpVip = _cursor.getInt(_cursorIndexOfVip) != 0;
            final String _tmpNotes;
            _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            // The constructor takes the values in the same column order that the insert adapter
            // binds them.
            _result = new Contact(_tmpId,_tmpGuestId,_tmpLastName,_tmpFirstName,_tmpPrimaryEmail,_tmpTitle,_tmpOrganizationName,_tmpAvatarUrl,_tmpPhone,_tmpCreatedDate,_tmpVip,_tmpNotes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when a read throws, so neither stays
          // open or out of the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Contact> items,
      Continuation<? super Unit> $completion) {
    // The whole list goes in one transaction: if any row fails, the rows already written in this
    // call are rolled back, and an empty list changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its one compiled insert statement once per item, reusing it across
          // the list.
          __insertionAdapterOfContact.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Contact item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row matching the item's id; its count of deleted rows is not passed
          // back, so deleting a missing row is silent.
          __deletionAdapterOfContact.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Contact item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id SQLite reports for the written contact is returned to the caller through
          // the continuation.
          long _result = __insertionAdapterOfContact.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Contact item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the number of updated rows is dropped, so an id with no stored row
          // ends without error.
          __updateAdapterOfContact.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
