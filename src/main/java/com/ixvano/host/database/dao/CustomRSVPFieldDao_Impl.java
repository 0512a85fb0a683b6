/*
 * Maps CustomRsvpField objects to custom_rsvp_field and back. The constructor builds an INSERT OR
 * REPLACE adapter, delete and update adapters matched on custom_question_id, and a shared
 * statement that deletes by question id. findAllByTicketTypeId reads every field of one ticket
 * type through a pooled query. Writes begin and commit their own transaction, while the read runs
 * outside one and can be cancelled through its signal.
 */
package com.ixvano.host.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.CustomRsvpField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores a ticket type's custom RSVP fields in custom_rsvp_field, keyed by custom_question_id.
 * A null question id lets SQLite assign the key. Each operation runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class CustomRSVPFieldDao_Impl extends CustomRSVPFieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomRsvpField> __insertionAdapterOfCustomRsvpField;

  private final EntityDeletionOrUpdateAdapter<CustomRsvpField> __deletionAdapterOfCustomRsvpField;

  private final EntityDeletionOrUpdateAdapter<CustomRsvpField> __updateAdapterOfCustomRsvpField;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public CustomRSVPFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all ten columns in table order; an existing custom_question_id makes the insert
    // replace that row.
    this.__insertionAdapterOfCustomRsvpField = new EntityInsertionAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `custom_rsvp_field` (`custom_question_id`,`fk_ticket_type_id`,`name`,`column_name`,`deleted`,`external_link`,`required`,`selected_values`,`type`,`values`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomRsvpField value) {
        // The question id is nullable, so an unset id is bound as NULL in the first column.
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCustomQuestionId());
        }
        // The ticket type id is a plain long and always bound, which ties every stored field to a
        // ticket type.
        stmt.bindLong(2, value.getTicketTypeId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColumnName());
        }
        // The nullable Boolean becomes a three-way integer: null stays NULL, true is 1, false is
        // 0, and the reader maps NULL back to null.
        final Integer _tmp_5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        if (value.getExternalLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalLink());
        }
        // required uses the same mapping, so an unknown requirement survives the round trip as
        // NULL instead of turning into false.
        final Integer _tmp_7 = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_7);
        }
        // selected_values, type and values are written as they are, with NULL for an unset string.
        if (value.getSelectedValues() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelectedValues());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getValues() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValues());
        }
      }
    };
    this.__deletionAdapterOfCustomRsvpField = new EntityDeletionOrUpdateAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
        // Matches on custom_question_id, so at most the row under that key is removed.
        return "DELETE FROM `custom_rsvp_field` WHERE `custom_question_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomRsvpField value) {
        // With a null question id this binds NULL, and since custom_question_id = NULL is never
        // true in SQL, such an item deletes no row.
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCustomQuestionId());
        }
      }
    };
    // Rewrites all ten columns of the row whose custom_question_id equals the item's.
    this.__updateAdapterOfCustomRsvpField = new EntityDeletionOrUpdateAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an error, and the skipped
        // setTransactionSuccessful then rolls the update back.
        return "UPDATE OR ABORT `custom_rsvp_field` SET `custom_question_id` = ?,`fk_ticket_type_id` = ?,`name` = ?,`column_name` = ?,`deleted` = ?,`external_link` = ?,`required` = ?,`selected_values` = ?,`type` = ?,`values` = ? WHERE `custom_question_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomRsvpField value) {
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCustomQuestionId());
        }
        stmt.bindLong(2, value.getTicketTypeId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getColumnName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColumnName());
        }
        final Integer _tmp_5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        if (value.getExternalLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalLink());
        }
        final Integer _tmp_7 = value.getRequired() == null ? null : (value.getRequired() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_7);
        }
        if (value.getSelectedValues() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSelectedValues());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getValues() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValues());
        }
        // The last argument repeats the question id for the WHERE clause: id 9 rewrites row 9,
        // while a null id matches no row and changes nothing.
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCustomQuestionId());
        }
      }
    };
    // Same effect as the delete adapter, but it takes a bare id, so a caller can remove a field
    // without building a CustomRsvpField.
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the field with this question id. An id with no stored row deletes nothing.
        final String _query = "DELETE FROM custom_rsvp_field WHERE custom_question_id=?";
        return _query;
      }
    };
  }

  /**
   * Every column maps straight to SQLite integer or text values, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long customQuestionId, Continuation<? super Unit> $completion) {
    // The true flag marks a write, so Room runs the callable on its transaction executor and
    // resumes the continuation when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction and returned in the outer finally
        // even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, customQuestionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Commits only after executeUpdateDelete returns; an exception leaves the transaction
            // unmarked and endTransaction rolls it back.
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
  public Object findAllByTicketTypeId(final long ticketTypeId,
      Continuation<? super List<CustomRsvpField>> $completion) {
    // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM custom_rsvp_field WHERE fk_ticket_type_id=?";
    // The pooled query holds one argument and is released in the callable's finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ticketTypeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction is opened for the read; the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomRsvpField>>() {
      @Override
      public List<CustomRsvpField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once before the loop; a missing column throws
          // rather than misreading a field.
          final int _cursorIndexOfCustomQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_question_id");
          final int _cursorIndexOfTicketTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_ticket_type_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "column_name");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "external_link");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_values");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          // The list is sized from the cursor's row count up front; a ticket type with no fields
          // yields an empty list, not null.
          final List<CustomRsvpField> _result = new ArrayList<CustomRsvpField>(_cursor.getCount());
          // Each row becomes one CustomRsvpField, with every nullable column checked for NULL
          // first so unset values come back as null.
          while(_cursor.moveToNext()) {
            _result.add(new CustomRsvpField(
                _cursor.isNull(_cursorIndexOfCustomQuestionId) ? null : _cursor.getLong(_cursorIndexOfCustomQuestionId),
                _cursor.getLong(_cursorIndexOfTicketTypeId),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfColumnName) ? null : _cursor.getString(_cursorIndexOfColumnName),
                _cursor.isNull(_cursorIndexOfDeleted) ? null : _cursor.getInt(_cursorIndexOfDeleted) != 0,
                _cursor.isNull(_cursorIndexOfExternalLink) ? null : _cursor.getString(_cursorIndexOfExternalLink),
                _cursor.isNull(_cursorIndexOfRequired) ? null : _cursor.getInt(_cursorIndexOfRequired) != 0,
                _cursor.isNull(_cursorIndexOfSelectedValues) ? null : _cursor.getString(_cursorIndexOfSelectedValues),
                _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfValues) ? null : _cursor.getString(_cursorIndexOfValues)));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading throws, so neither stays
          // open nor leaves the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CustomRsvpField> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any item rolls back the items
          // already inserted in this call.
          __insertionAdapterOfCustomRsvpField.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CustomRsvpField item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row matching the item's question id; the row count is dropped, so a
          // missing or null id ends silently.
          __deletionAdapterOfCustomRsvpField.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CustomRsvpField item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id SQLite reports for the written field is returned, so a caller that inserted
          // with a null question id can learn the key it received.
          long _result = __insertionAdapterOfCustomRsvpField.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CustomRsvpField item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the updated-row count is ignored, so an item whose id matches nothing
          // finishes without error.
          __updateAdapterOfCustomRsvpField.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
