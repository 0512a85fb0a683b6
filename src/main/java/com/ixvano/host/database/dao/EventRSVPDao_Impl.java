/*
 * Stores, changes and removes guest RSVP rows in the event_rsvp table for coroutine callers. The
 * constructor builds four statement adapters and one shared delete statement over the same
 * RoomDatabase. Each DAO method passes a Callable to CoroutinesRoom.execute, which runs it as a
 * suspending database call. Inside, every method opens a transaction, runs one adapter or
 * statement, marks success, and ends the transaction in a finally block, so a thrown exception
 * rolls the work back. The insert and full update write the same columns in the same order, so
 * their binders must stay in step with each other and with the SQL.
 */
package com.ixvano.host.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvano.host.database.domain.event.EventRSVPUpdate;
import com.ixvano.host.database.domain.event.EventRsvp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;

@SuppressWarnings("unchecked")
public final class EventRSVPDao_Impl extends EventRSVPDao {
  /**
   * Database that owns every adapter below and whose transactions each method opens and ends.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventRsvp> __insertionAdapterOfEventRsvp;

  private final EntityDeletionOrUpdateAdapter<EventRsvp> __deletionAdapterOfEventRsvp;

  private final EntityDeletionOrUpdateAdapter<EventRsvp> __updateAdapterOfEventRsvp;

  private final EntityDeletionOrUpdateAdapter<EventRSVPUpdate> __updateAdapterOfEventRSVPUpdateAsEventRsvp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWhere;

  public EventRSVPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventRsvp = new EntityInsertionAdapter<EventRsvp>(__db) {
      @Override
      public String createQuery() {
        // A row whose key or a unique column already exists is replaced rather than rejected.
        // Unlike the other tables, the key is bound as given with no nullif, so an id of 0 is
        // stored as 0.
        return "INSERT OR REPLACE INTO `event_rsvp` (`event_rsvp_id`,`guest_id`,`parent_event_rsvp_id`,`contact_id`,`first_name`,`last_name`,`guest_name`,`email`,`plus_one`,`created`,`modified`,`date_rsvped`,`attending`,`deleted`,`checked_in`,`vip`,`waitlist`,`qr_url`,`unsub_tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRsvp value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getParentEventRsvpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentEventRsvpId());
        }
        stmt.bindLong(4, value.getContactId());
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getGuestName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuestName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPlusOne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlusOne());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getModified());
        }
        if (value.getDateRsvped() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDateRsvped());
        }
        // Booleans are stored as 1 or 0. For example, attending true, vip false and waitlist true
        // bind 1, 0 and 1 at positions 13, 16 and 17.
        final int _tmp;
        _tmp = value.getAttending() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // deleted is bound directly as a number with no null check, unlike checked_in just below.
        stmt.bindLong(14, value.getDeleted());
        if (value.getCheckedIn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCheckedIn());
        }
        final int _tmp_1;
        _tmp_1 = value.getVip() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWaitlist() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getQrUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQrUrl());
        }
        if (value.getUnsubTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnsubTag());
        }
      }
    };
    this.__deletionAdapterOfEventRsvp = new EntityDeletionOrUpdateAdapter<EventRsvp>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the other fields of the passed RSVP are ignored; a key
        // with no row deletes nothing and raises no error.
        return "DELETE FROM `event_rsvp` WHERE `event_rsvp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRsvp value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventRsvp = new EntityDeletionOrUpdateAdapter<EventRsvp>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. The SET list repeats all
        // 19 insert columns, and the WHERE placeholder is the 20th argument.
        return "UPDATE OR ABORT `event_rsvp` SET `event_rsvp_id` = ?,`guest_id` = ?,`parent_event_rsvp_id` = ?,`contact_id` = ?,`first_name` = ?,`last_name` = ?,`guest_name` = ?,`email` = ?,`plus_one` = ?,`created` = ?,`modified` = ?,`date_rsvped` = ?,`attending` = ?,`deleted` = ?,`checked_in` = ?,`vip` = ?,`waitlist` = ?,`qr_url` = ?,`unsub_tag` = ? WHERE `event_rsvp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRsvp value) {
        // Positions 1 to 19 mirror the insertion binder exactly, so a column added to one binder
        // must be added to both at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getParentEventRsvpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentEventRsvpId());
        }
        stmt.bindLong(4, value.getContactId());
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getGuestName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuestName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPlusOne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlusOne());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreated());
        }
        if (value.getModified() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getModified());
        }
        if (value.getDateRsvped() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDateRsvped());
        }
        final int _tmp;
        _tmp = value.getAttending() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getDeleted());
        if (value.getCheckedIn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCheckedIn());
        }
        final int _tmp_1;
        _tmp_1 = value.getVip() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWaitlist() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getQrUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQrUrl());
        }
        if (value.getUnsubTag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnsubTag());
        }
        // The id is bound again for the WHERE clause, so the key written by SET equals the key
        // matched and the row keeps its key. An RSVP with no stored row changes nothing.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__updateAdapterOfEventRSVPUpdateAsEventRsvp = new EntityDeletionOrUpdateAdapter<EventRSVPUpdate>(__db) {
      @Override
      public String createQuery() {
        // Partial update that writes only the key, guest_id and checked_in; every other column of
        // the matched row is left as it is.
        return "UPDATE OR ABORT `event_rsvp` SET `event_rsvp_id` = ?,`guest_id` = ?,`checked_in` = ? WHERE `event_rsvp_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRSVPUpdate value) {
        // getEventId supplies the event_rsvp_id both here and in the WHERE at position 4, so the
        // matched row is the one whose RSVP id equals that value. checked_in has no null path in
        // this binder.
        stmt.bindLong(1, value.getEventId());
        stmt.bindLong(2, value.getGuestId());
        stmt.bindLong(3, value.getCheckedIn());
        stmt.bindLong(4, value.getEventId());
      }
    };
    this.__preparedStmtOfDeleteWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared between calls, so each use must acquire it and release it
        // afterwards.
        final String _query = "DELETE FROM event_rsvp WHERE guest_id=?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every field binds as a long, a string or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWhere(final long guestId, Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the Callable in a transaction context. The
    // returned Object follows the suspend calling convention, and the result goes to the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhere.acquire();
        int _argIndex = 1;
        // The guest id is bound before the transaction starts. Every RSVP row with that guest_id
        // is deleted, and zero matches is not an error.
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
          // The release sits in the outer finally, so the shared statement is handed back for the
          // next call even when the delete throws.
          __preparedStmtOfDeleteWhere.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends EventRsvp> events,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // the rows already written; an empty list commits nothing.
          __insertionAdapterOfEventRsvp.insert(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCheckInDate(final EventRSVPUpdate eventRSVPUpdate,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of updated rows, which is dropped here, so the caller cannot
          // tell whether a row matched.
          __updateAdapterOfEventRSVPUpdateAsEventRsvp.handle(eventRSVPUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final EventRsvp event, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is discarded, so deleting an RSVP that is not stored
          // completes normally.
          __deletionAdapterOfEventRsvp.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final EventRsvp event, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the inserted or replacing row. It
          // reaches the caller once endTransaction has committed.
          Long _result = __insertionAdapterOfEventRsvp.insertAndReturnId(event);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final EventRsvp event, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by id and overwrites all 19 columns with the passed RSVP's values.
          __updateAdapterOfEventRsvp.handle(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
