/*
 * Turns a guest's answers into contact_answer rows and clears them again by guest. The constructor
 * builds an insert adapter and a reusable delete statement over the same database. insert pushes
 * one answer through the adapter and yields its row id, and deleteWhere binds a guest id into the
 * shared statement. insert and deleteWhere suspend and hand their result to the continuation.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.guest.ContactAnswer;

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
 * Stores a guest's answers in contact_answer. Rows are removed in bulk by guest_id. Each operation
 * runs inside its own transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class ContactAnswerDao_Impl implements ContactAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactAnswer> __insertionAdapterOfContactAnswer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public ContactAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactAnswer = new EntityInsertionAdapter<ContactAnswer>(__db) {
      @Override
      public String createQuery() {
        // answer_id is an AUTOINCREMENT key: an id of 0 becomes NULL, so every new answer gets its
        // own row instead of replacing the one with key 0.
        return "INSERT OR REPLACE INTO `contact_answer` (`answer_id`,`guest_id`,`question_id`,`answer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactAnswer value) {
        // A nonzero id such as 12 passes nullif unchanged, so INSERT OR REPLACE overwrites the
        // answer already stored under key 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        // A null question id or answer is written as SQL NULL instead of failing the bind.
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionId());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all answers of the guest. Zero matching rows is not an error.
        final String _query = "DELETE FROM contact_answer WHERE guest_id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ContactAnswer list, Continuation<? super Long> continuation) {
    // The true flag marks a write, so Room runs the callable on its transaction executor and
    // resumes the continuation with the returned id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfContactAnswer.insertAndReturnId(list);
          // Only a body that gets this far commits; if binding or the insert throws,
          // endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the outer
        // finally even when the delete throws, so the next call can reuse it.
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
    }, continuation);
  }
}
