package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.CustomRsvpField;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
    this.__insertionAdapterOfCustomRsvpField = new EntityInsertionAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `custom_rsvp_field` (`custom_question_id`,`fk_ticket_type_id`,`name`,`column_name`,`deleted`,`external_link`,`required`,`selected_values`,`type`,`values`) VALUES (?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__deletionAdapterOfCustomRsvpField = new EntityDeletionOrUpdateAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `custom_rsvp_field` WHERE `custom_question_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomRsvpField value) {
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCustomQuestionId());
        }
      }
    };
    this.__updateAdapterOfCustomRsvpField = new EntityDeletionOrUpdateAdapter<CustomRsvpField>(__db) {
      @Override
      public String createQuery() {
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
        if (value.getCustomQuestionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCustomQuestionId());
        }
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the field with this question id. An id with no stored row deletes nothing.
        final String _query = "DELETE FROM custom_rsvp_field WHERE custom_question_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long customQuestionId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, customQuestionId);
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

  @Override
  public Object insertAll(final List<? extends CustomRsvpField> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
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
