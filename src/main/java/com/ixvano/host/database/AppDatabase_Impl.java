/*
 * Opens and manages the app's local SQLite store through Room, covering fifteen tables for events,
 * guests, contacts, RSVPs, ticketing and audit records. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and validates that schema, then hands the configuration to the
 * factory that opens the file. When a connection opens, onOpen records it and starts the
 * invalidation tracker, which watches the same fifteen table names. Each DAO getter lazily builds
 * its implementation once per database object and passes this object in, so every DAO shares one
 * connection and one tracker. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and vacuums the file.
 */
package com.ixvano.host.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvano.host.database.dao.ContactAnswerDao;
import com.ixvano.host.database.dao.ContactAnswerDao_Impl;
import com.ixvano.host.database.dao.ContactDao;
import com.ixvano.host.database.dao.ContactDao_Impl;
import com.ixvano.host.database.dao.CurrencyDao;
import com.ixvano.host.database.dao.CurrencyDao_Impl;
import com.ixvano.host.database.dao.CustomRSVPFieldDao;
import com.ixvano.host.database.dao.CustomRSVPFieldDao_Impl;
import com.ixvano.host.database.dao.EventCardsDao;
import com.ixvano.host.database.dao.EventCardsDao_Impl;
import com.ixvano.host.database.dao.EventDao;
import com.ixvano.host.database.dao.EventDao_Impl;
import com.ixvano.host.database.dao.EventRSVPDao;
import com.ixvano.host.database.dao.EventRSVPDao_Impl;
import com.ixvano.host.database.dao.EventSettingsDao;
import com.ixvano.host.database.dao.EventSettingsDao_Impl;
import com.ixvano.host.database.dao.GroupContactCodeDao;
import com.ixvano.host.database.dao.GroupContactCodeDao_Impl;
import com.ixvano.host.database.dao.GuestAuditDao;
import com.ixvano.host.database.dao.GuestAuditDao_Impl;
import com.ixvano.host.database.dao.GuestDao;
import com.ixvano.host.database.dao.GuestDao_Impl;
import com.ixvano.host.database.dao.GuestStatusDao;
import com.ixvano.host.database.dao.GuestStatusDao_Impl;
import com.ixvano.host.database.dao.TicketOrderDao;
import com.ixvano.host.database.dao.TicketOrderDao_Impl;
import com.ixvano.host.database.dao.TicketSaleDao;
import com.ixvano.host.database.dao.TicketSaleDao_Impl;
import com.ixvano.host.database.dao.TicketTypeDao;
import com.ixvano.host.database.dao.TicketTypeDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

/**
 * The same fifteen table names appear in createAllTables, dropAllTables, onValidateSchema, the
 * tracker's table list and clearAllTables, and these places must stay in step when a table is
 * added or removed. The hash written into room_master_table and the first hash given to
 * RoomOpenHelper are the same string, and Room compares the stored value with that argument on
 * every open.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each volatile field caches one DAO instance and stays null until its getter is first called.
   * Volatile lets the unlocked null check in each getter see an instance another thread has fully
   * published, so the lock is only needed around the first creation.
   */
  private volatile EventDao _eventDao;

  private volatile EventSettingsDao _eventSettingsDao;

  private volatile EventCardsDao _eventCardsDao;

  private volatile GuestStatusDao _guestStatusDao;

  private volatile GuestDao _guestDao;

  private volatile ContactDao _contactDao;

  private volatile ContactAnswerDao _contactAnswerDao;

  private volatile EventRSVPDao _eventRSVPDao;

  private volatile CustomRSVPFieldDao _customRSVPFieldDao;

  private volatile TicketTypeDao _ticketTypeDao;

  private volatile TicketOrderDao _ticketOrderDao;

  private volatile TicketSaleDao _ticketSaleDao;

  private volatile CurrencyDao _currencyDao;

  private volatile GuestAuditDao _guestAuditDao;

  private volatile GroupContactCodeDao _groupContactCodeDao;

  /**
   * Room calls this while the database object is built. It only assembles and returns the helper;
   * the file is opened later, on the first readable or writable database request, which is when
   * the delegate callbacks below run.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate. RoomOpenHelper uses it to decide what happens on
    // open: a file with no schema gets createAllTables and then onCreate, while an older version
    // runs the migrations supplied in the configuration, or, if none cover the path and
    // destructive fallback is allowed, dropAllTables followed by createAllTables. The first hash
    // string passed after the delegate is the expected identity; the second is a legacy hash that
    // Room also accepts when it compares.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet, and again after a destructive drop. IF NOT EXISTS
      // keeps each statement harmless if its table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite track the highest _id ever used in sqlite_sequence, so ids of
        // deleted rows are not handed out again. Here deleted is a nullable INTEGER, unlike
        // guest.deleted, which is NOT NULL; validation checks this nullability column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `event_start` INTEGER, `event_end` INTEGER, `mobile_rsvp_form_url` TEXT, `city` TEXT, `state` TEXT, `deleted` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_settings` (`settings_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `rsvp_method` TEXT NOT NULL)");
        // The three TEXT columns x1, x2 and x3 are all NOT NULL, so an insert that leaves any of
        // them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_cards` (`card_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `x1` TEXT NOT NULL, `x2` TEXT NOT NULL, `x3` TEXT NOT NULL)");
        // Unlike events, the key here is a single INTEGER column named in a PRIMARY KEY table
        // constraint, without AUTOINCREMENT, so its values are expected to come from the inserting
        // code. contact, ticket_type, ticket_sale, ticket_order and currency use the same style.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_rsvp` (`event_rsvp_id` INTEGER NOT NULL, `guest_id` INTEGER NOT NULL, `parent_event_rsvp_id` INTEGER, `contact_id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `guest_name` TEXT NOT NULL, `email` TEXT NOT NULL, `plus_one` INTEGER, `created` INTEGER, `modified` INTEGER, `date_rsvped` INTEGER, `attending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `checked_in` INTEGER, `vip` INTEGER NOT NULL, `waitlist` INTEGER NOT NULL, `qr_url` TEXT NOT NULL, `unsub_tag` TEXT NOT NULL, PRIMARY KEY(`event_rsvp_id`))");
        // custom_question_id is the primary key, but its column carries no NOT NULL. The matching
        // validation entry below also says not-null false, so changing either side alone makes
        // validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_rsvp_field` (`custom_question_id` INTEGER, `fk_ticket_type_id` INTEGER NOT NULL, `name` TEXT, `column_name` TEXT, `deleted` INTEGER, `external_link` TEXT, `required` INTEGER, `selected_values` TEXT, `type` TEXT, `values` TEXT, PRIMARY KEY(`custom_question_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guest_status` (`guest_status_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `vanity` TEXT NOT NULL, `count` INTEGER)");
        // guest keeps its own AUTOINCREMENT _id next to a separate server_id. The created and
        // modified columns are TEXT here, while event_rsvp stores its created and modified values
        // as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guest` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `fullNameReversed` TEXT NOT NULL)");
        // Because this index is unique, inserting a second guest row with an existing server_id
        // violates the constraint; the conflict handling of the inserting statement decides
        // whether that aborts or replaces. Validation expects this exact index name, uniqueness
        // and column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_guest_server_id` ON `guest` (`server_id`)");
        // No table declares a foreign key, so columns such as guest_id are not enforced by SQLite.
        // Deleting a guest row leaves any matching rows in contact, contact_answer and the other
        // tables untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`contact_id` INTEGER NOT NULL, `guest_id` INTEGER NOT NULL, `last_name` TEXT NOT NULL, `first_name` TEXT NOT NULL, `primary_email` TEXT NOT NULL, `title` TEXT NOT NULL, `organization_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `phone` TEXT NOT NULL, `created_date` INTEGER, `vip` INTEGER NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`contact_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_answer` (`answer_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guest_id` INTEGER NOT NULL, `question_id` INTEGER, `answer` TEXT)");
        // price has REAL affinity in ticket_type but INTEGER affinity in ticket_sale, and
        // validation checks each table's own affinity. parent_ticket_type_id is declared TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_type` (`ticket_type_id` INTEGER NOT NULL, `fk_ticket_sale_id` INTEGER NOT NULL, `display_date` INTEGER, `display_date_end` INTEGER, `name` TEXT NOT NULL, `parent_ticket_type_id` TEXT, `price` REAL, PRIMARY KEY(`ticket_type_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_sale` (`ticket_sale_id` INTEGER NOT NULL, `fk_event_rsvp_id` INTEGER NOT NULL, `price` INTEGER, `ticket_type_name` TEXT, PRIMARY KEY(`ticket_sale_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_order` (`ticket_order_id` INTEGER NOT NULL, `fk_ticket_sale_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `orderNumber` TEXT, PRIMARY KEY(`ticket_order_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`currency_id` INTEGER NOT NULL, `ticket_order_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`currency_id`))");
        // All four non-key columns are NOT NULL, so every audit row must carry a guest id, an
        // event id, a syncAttempt count, a changes string and a requestType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guest_audit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guest_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `syncAttempt` INTEGER NOT NULL, `changes` TEXT NOT NULL, `requestType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_contact_code` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guest_id` INTEGER NOT NULL, `check_in_code` TEXT)");
        // room_master_table holds the identity row that RoomOpenHelper reads back on every later
        // open to decide whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on the fixed id 42 keeps a single identity row and overwrites it
        // rather than adding a second one after a destructive recreate. The string must stay
        // identical to the expected hash passed to RoomOpenHelper, or the next open reports a
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74f447774a947b3897f0b640938895c7')");
      }

      // Used when Room falls back to a destructive migration: every table is dropped and
      // createAllTables then rebuilds them empty. With no foreign keys the drop order has no
      // effect. The unique index on guest goes with its table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `event_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `event_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `event_rsvp`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_rsvp_field`");
        _db.execSQL("DROP TABLE IF EXISTS `guest_status`");
        _db.execSQL("DROP TABLE IF EXISTS `guest`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_type`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_sale`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_order`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `guest_audit`");
        _db.execSQL("DROP TABLE IF EXISTS `group_contact_code`");
        // The callback list is copied to a local once, so the null check and the loop use the same
        // reference. It is null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks learn that all previous data was discarded; this runs before the tables
            // are re-created.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Room invokes this right after createAllTables on a fresh file, so callbacks registered on
      // the builder can seed rows into the new, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished and the schema has been
      // checked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned first: RoomDatabase methods such as isOpen read it, and the
        // tracker set up on the next step works against this same connection.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, which lets observed queries re-run
        // when one of the watched tables changes. Callbacks run only after this, so any writes
        // they make are already tracked.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migration steps run. This schema has no
      // FTS tables, as the empty shadow-table map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration, since there are no FTS triggers to re-create.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in the same order as createAllTables and
      // compares it with what TableInfo.read finds in the file. The first mismatch returns false
      // with an Expected/Found description, which Room turns into an exception that stops the
      // open; only when all fifteen tables match is the result true.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Map capacity 8 equals the number of events columns. The capacity only sizes the map; the
        // comparison uses the entries that are put into it.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are the name, the declared type, the not-null flag, the position in the
        // primary key (1 for the first key column, 0 when not part of the key), the default value
        // (none) and the origin flag. Types are compared by SQLite affinity, so a column declared
        // INT would still match INTEGER, but TEXT would not.
        _columnsEvents.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("event_start", new TableInfo.Column("event_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("event_end", new TableInfo.Column("event_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("mobile_rsvp_form_url", new TableInfo.Column("mobile_rsvp_form_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty and both are compared, so an index or foreign key added to events
        // outside this schema makes validation fail just as a changed column would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // Reads the live table definition from the open file. A table that does not exist comes
        // back with no columns, so it never equals the expected info and fails this check.
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          // The message names the table, then the entity class in parentheses, then the two
          // descriptions, so a failed migration shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "events(com.ixvano.host.database.domain.event.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // event_settings expects three columns, all NOT NULL. settings_id is key position 1,
        // matching its AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsEventSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsEventSettings.put("settings_id", new TableInfo.Column("settings_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSettings.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSettings.put("rsvp_method", new TableInfo.Column("rsvp_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventSettings = new TableInfo("event_settings", _columnsEventSettings, _foreignKeysEventSettings, _indicesEventSettings);
        final TableInfo _existingEventSettings = TableInfo.read(_db, "event_settings");
        if (!_infoEventSettings.equals(_existingEventSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "event_settings(com.ixvano.host.database.domain.event.EventSetting).\n"
                  + " Expected:\n" + _infoEventSettings + "\n"
                  + " Found:\n" + _existingEventSettings);
        }
        // event_cards expects card_id as the key plus event_id and the three NOT NULL TEXT
        // columns, five in all.
        final HashMap<String, TableInfo.Column> _columnsEventCards = new HashMap<String, TableInfo.Column>(5);
        _columnsEventCards.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCards.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCards.put("x1", new TableInfo.Column("x1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCards.put("x2", new TableInfo.Column("x2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCards.put("x3", new TableInfo.Column("x3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventCards = new TableInfo("event_cards", _columnsEventCards, _foreignKeysEventCards, _indicesEventCards);
        final TableInfo _existingEventCards = TableInfo.read(_db, "event_cards");
        if (!_infoEventCards.equals(_existingEventCards)) {
          return new RoomOpenHelper.ValidationResult(false, "event_cards(com.ixvano.host.database.domain.event.EventCards).\n"
                  + " Expected:\n" + _infoEventCards + "\n"
                  + " Found:\n" + _existingEventCards);
        }
        // Capacity 19 is the event_rsvp column count. Of these, parent_event_rsvp_id, plus_one,
        // created, modified, date_rsvped and checked_in are the nullable ones; changing the
        // nullability of any of them requires matching changes here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEventRsvp = new HashMap<String, TableInfo.Column>(19);
        _columnsEventRsvp.put("event_rsvp_id", new TableInfo.Column("event_rsvp_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("guest_id", new TableInfo.Column("guest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("parent_event_rsvp_id", new TableInfo.Column("parent_event_rsvp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("guest_name", new TableInfo.Column("guest_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("plus_one", new TableInfo.Column("plus_one", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("date_rsvped", new TableInfo.Column("date_rsvped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("attending", new TableInfo.Column("attending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("checked_in", new TableInfo.Column("checked_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("waitlist", new TableInfo.Column("waitlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("qr_url", new TableInfo.Column("qr_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventRsvp.put("unsub_tag", new TableInfo.Column("unsub_tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventRsvp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventRsvp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventRsvp = new TableInfo("event_rsvp", _columnsEventRsvp, _foreignKeysEventRsvp, _indicesEventRsvp);
        final TableInfo _existingEventRsvp = TableInfo.read(_db, "event_rsvp");
        if (!_infoEventRsvp.equals(_existingEventRsvp)) {
          return new RoomOpenHelper.ValidationResult(false, "event_rsvp(com.ixvano.host.database.domain.event.EventRsvp).\n"
                  + " Expected:\n" + _infoEventRsvp + "\n"
                  + " Found:\n" + _existingEventRsvp);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomRsvpField = new HashMap<String, TableInfo.Column>(10);
        // Key position 1 with not-null false mirrors the nullable primary key in the CREATE
        // statement; flipping only one of the two would make a freshly created file fail its own
        // check.
        _columnsCustomRsvpField.put("custom_question_id", new TableInfo.Column("custom_question_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("fk_ticket_type_id", new TableInfo.Column("fk_ticket_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("column_name", new TableInfo.Column("column_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("external_link", new TableInfo.Column("external_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("selected_values", new TableInfo.Column("selected_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRsvpField.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomRsvpField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomRsvpField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomRsvpField = new TableInfo("custom_rsvp_field", _columnsCustomRsvpField, _foreignKeysCustomRsvpField, _indicesCustomRsvpField);
        final TableInfo _existingCustomRsvpField = TableInfo.read(_db, "custom_rsvp_field");
        if (!_infoCustomRsvpField.equals(_existingCustomRsvpField)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_rsvp_field(com.ixvano.host.database.domain.event.CustomRsvpField).\n"
                  + " Expected:\n" + _infoCustomRsvpField + "\n"
                  + " Found:\n" + _existingCustomRsvpField);
        }
        // guest_status expects five columns, and only count may be null.
        final HashMap<String, TableInfo.Column> _columnsGuestStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsGuestStatus.put("guest_status_id", new TableInfo.Column("guest_status_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestStatus.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestStatus.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestStatus.put("vanity", new TableInfo.Column("vanity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestStatus.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuestStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuestStatus = new TableInfo("guest_status", _columnsGuestStatus, _foreignKeysGuestStatus, _indicesGuestStatus);
        final TableInfo _existingGuestStatus = TableInfo.read(_db, "guest_status");
        if (!_infoGuestStatus.equals(_existingGuestStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "guest_status(com.ixvano.host.database.domain.guest.GuestStatus).\n"
                  + " Expected:\n" + _infoGuestStatus + "\n"
                  + " Found:\n" + _existingGuestStatus);
        }
        // guest expects nine columns, every one of them NOT NULL, including the two name columns
        // fullName and fullNameReversed.
        final HashMap<String, TableInfo.Column> _columnsGuest = new HashMap<String, TableInfo.Column>(9);
        _columnsGuest.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("server_id", new TableInfo.Column("server_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("fullNameReversed", new TableInfo.Column("fullNameReversed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuest = new HashSet<TableInfo.ForeignKey>(0);
        // guest is the only table with an expected index, so this set alone is given capacity 1.
        final HashSet<TableInfo.Index> _indicesGuest = new HashSet<TableInfo.Index>(1);
        // The index is expected to be unique, named index_guest_server_id, and to cover server_id
        // ascending; the name, the uniqueness flag and the column list must all match the CREATE
        // UNIQUE INDEX statement.
        _indicesGuest.add(new TableInfo.Index("index_guest_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoGuest = new TableInfo("guest", _columnsGuest, _foreignKeysGuest, _indicesGuest);
        final TableInfo _existingGuest = TableInfo.read(_db, "guest");
        if (!_infoGuest.equals(_existingGuest)) {
          return new RoomOpenHelper.ValidationResult(false, "guest(com.ixvano.host.database.domain.guest.Guest).\n"
                  + " Expected:\n" + _infoGuest + "\n"
                  + " Found:\n" + _existingGuest);
        }
        // contact expects twelve columns; created_date is the only nullable one besides none of
        // the key columns, so every contact insert must supply all the text fields.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(12);
        _columnsContact.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("guest_id", new TableInfo.Column("guest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("primary_email", new TableInfo.Column("primary_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("organization_name", new TableInfo.Column("organization_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.ixvano.host.database.domain.guest.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // contact_answer expects answer_id as its AUTOINCREMENT key, while question_id and answer
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsContactAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsContactAnswer.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAnswer.put("guest_id", new TableInfo.Column("guest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAnswer.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAnswer.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactAnswer = new TableInfo("contact_answer", _columnsContactAnswer, _foreignKeysContactAnswer, _indicesContactAnswer);
        final TableInfo _existingContactAnswer = TableInfo.read(_db, "contact_answer");
        if (!_infoContactAnswer.equals(_existingContactAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_answer(com.ixvano.host.database.domain.guest.ContactAnswer).\n"
                  + " Expected:\n" + _infoContactAnswer + "\n"
                  + " Found:\n" + _existingContactAnswer);
        }
        // ticket_type expects seven columns, with price checked under REAL affinity and
        // parent_ticket_type_id under TEXT affinity.
        final HashMap<String, TableInfo.Column> _columnsTicketType = new HashMap<String, TableInfo.Column>(7);
        _columnsTicketType.put("ticket_type_id", new TableInfo.Column("ticket_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("fk_ticket_sale_id", new TableInfo.Column("fk_ticket_sale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("display_date", new TableInfo.Column("display_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("display_date_end", new TableInfo.Column("display_date_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("parent_ticket_type_id", new TableInfo.Column("parent_ticket_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketType = new TableInfo("ticket_type", _columnsTicketType, _foreignKeysTicketType, _indicesTicketType);
        final TableInfo _existingTicketType = TableInfo.read(_db, "ticket_type");
        if (!_infoTicketType.equals(_existingTicketType)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_type(com.ixvano.host.database.domain.ticket.TicketType).\n"
                  + " Expected:\n" + _infoTicketType + "\n"
                  + " Found:\n" + _existingTicketType);
        }
        // ticket_sale expects price with INTEGER affinity, unlike ticket_type's REAL price, so
        // these two columns cannot share one declaration without changing both tables.
        final HashMap<String, TableInfo.Column> _columnsTicketSale = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketSale.put("ticket_sale_id", new TableInfo.Column("ticket_sale_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSale.put("fk_event_rsvp_id", new TableInfo.Column("fk_event_rsvp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSale.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketSale.put("ticket_type_name", new TableInfo.Column("ticket_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketSale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketSale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketSale = new TableInfo("ticket_sale", _columnsTicketSale, _foreignKeysTicketSale, _indicesTicketSale);
        final TableInfo _existingTicketSale = TableInfo.read(_db, "ticket_sale");
        if (!_infoTicketSale.equals(_existingTicketSale)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_sale(com.ixvano.host.database.domain.ticket.TicketSale).\n"
                  + " Expected:\n" + _infoTicketSale + "\n"
                  + " Found:\n" + _existingTicketSale);
        }
        // The expected column names, including quest_id and orderNumber, must match the CREATE
        // statement exactly, since columns are looked up by name.
        final HashMap<String, TableInfo.Column> _columnsTicketOrder = new HashMap<String, TableInfo.Column>(4);
        _columnsTicketOrder.put("ticket_order_id", new TableInfo.Column("ticket_order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("fk_ticket_sale_id", new TableInfo.Column("fk_ticket_sale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOrder.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketOrder = new TableInfo("ticket_order", _columnsTicketOrder, _foreignKeysTicketOrder, _indicesTicketOrder);
        final TableInfo _existingTicketOrder = TableInfo.read(_db, "ticket_order");
        if (!_infoTicketOrder.equals(_existingTicketOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_order(com.ixvano.host.database.domain.ticket.TicketOrder).\n"
                  + " Expected:\n" + _infoTicketOrder + "\n"
                  + " Found:\n" + _existingTicketOrder);
        }
        // currency expects four columns, all NOT NULL, keyed by currency_id.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(4);
        _columnsCurrency.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("ticket_order_id", new TableInfo.Column("ticket_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (!_infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.ixvano.host.database.domain.ticket.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // guest_audit expects six columns, with syncAttempt and requestType as NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsGuestAudit = new HashMap<String, TableInfo.Column>(6);
        _columnsGuestAudit.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAudit.put("guest_id", new TableInfo.Column("guest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAudit.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAudit.put("syncAttempt", new TableInfo.Column("syncAttempt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAudit.put("changes", new TableInfo.Column("changes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuestAudit.put("requestType", new TableInfo.Column("requestType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuestAudit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuestAudit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuestAudit = new TableInfo("guest_audit", _columnsGuestAudit, _foreignKeysGuestAudit, _indicesGuestAudit);
        final TableInfo _existingGuestAudit = TableInfo.read(_db, "guest_audit");
        if (!_infoGuestAudit.equals(_existingGuestAudit)) {
          return new RoomOpenHelper.ValidationResult(false, "guest_audit(com.ixvano.host.database.domain.audit.GuestAudit).\n"
                  + " Expected:\n" + _infoGuestAudit + "\n"
                  + " Found:\n" + _existingGuestAudit);
        }
        // group_contact_code expects three columns, keyed by an AUTOINCREMENT id; only
        // check_in_code may be null.
        final HashMap<String, TableInfo.Column> _columnsGroupContactCode = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupContactCode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupContactCode.put("guest_id", new TableInfo.Column("guest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupContactCode.put("check_in_code", new TableInfo.Column("check_in_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupContactCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupContactCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupContactCode = new TableInfo("group_contact_code", _columnsGroupContactCode, _foreignKeysGroupContactCode, _indicesGroupContactCode);
        final TableInfo _existingGroupContactCode = TableInfo.read(_db, "group_contact_code");
        if (!_infoGroupContactCode.equals(_existingGroupContactCode)) {
          return new RoomOpenHelper.ValidationResult(false, "group_contact_code(com.ixvano.host.database.domain.guest.GroupContactCode).\n"
                  + " Expected:\n" + _infoGroupContactCode + "\n"
                  + " Found:\n" + _existingGroupContactCode);
        }
        // Reached only when all fifteen tables matched, so the open can go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74f447774a947b3897f0b640938895c7", "eb0536d2d7c1b9c58ab2af5893c58125");
    // The context comes from the Room configuration and is used by the open helper to locate the
    // database file.
    final Context _context = configuration.context;
    // The arguments are the context, the file name from the builder, the callback built above, and
    // false for both using the no-backup directory and allowing data loss during corruption
    // recovery. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context,
        configuration.name, _openCallback, false, false);
    // The factory is the one configured on the builder, so the actual SQLite binding is chosen
    // there; this method only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes should wake observed queries. A table left out of this list
   * would still be written to, but queries reading it would not be refreshed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema defines no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These fifteen names must match the table names in createAllTables exactly, or the tracker
    // fails to resolve the missing name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","event_settings","event_cards","event_rsvp","custom_rsvp_field","guest_status","guest","contact","contact_answer","ticket_type","ticket_sale","ticket_order","currency","guest_audit","group_contact_code");
  }

  /**
   * Removes every row but keeps the schema, the unique index and the identity row in
   * room_master_table. DELETE does not reset sqlite_sequence, so if events last used _id 57, the
   * next event inserted after clearing gets _id 58.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // The writable database is fetched before the try, so a failure to open it surfaces without
    // running the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase rather than on _db keeps the invalidation
      // tracker in step, so observers are notified once after the whole clear instead of once per
      // table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `event_settings`");
      _db.execSQL("DELETE FROM `event_cards`");
      _db.execSQL("DELETE FROM `event_rsvp`");
      _db.execSQL("DELETE FROM `custom_rsvp_field`");
      _db.execSQL("DELETE FROM `guest_status`");
      _db.execSQL("DELETE FROM `guest`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `contact_answer`");
      _db.execSQL("DELETE FROM `ticket_type`");
      _db.execSQL("DELETE FROM `ticket_sale`");
      _db.execSQL("DELETE FROM `ticket_order`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `guest_audit`");
      _db.execSQL("DELETE FROM `group_contact_code`");
      // Reached only if all fifteen deletes succeed. If any DELETE throws, this is skipped and
      // endTransaction rolls back every delete, leaving the tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing or rolling back, before the file
      // maintenance below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller has wrapped clearAllTables in
      // an outer transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes are released rather than kept in
        // the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks this
   * against the converter instances supplied on the builder when the database is initialised.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventSettingsDao.class, EventSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventCardsDao.class, EventCardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestStatusDao.class, GuestStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactAnswerDao.class, ContactAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventRSVPDao.class, EventRSVPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomRSVPFieldDao.class, CustomRSVPFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketTypeDao.class, TicketTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketOrderDao.class, TicketOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketSaleDao.class, TicketSaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestAuditDao.class, GuestAuditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupContactCodeDao.class, GroupContactCodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The set is empty because the schema declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist, so upgrading from another version depends on migrations added
   * to the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Returns the one EventDao for this database, creating it on first use.
   */
  @Override
  public EventDao getEventsDao() {
    // Fast path: after the first creation this returns without locking, which the volatile field
    // makes safe to read.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      // Every getter locks on this same object, so two threads first-creating different DAOs at
      // once briefly wait for each other; once created, none of them takes the lock again.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the unlocked check and acquiring the lock; without this a second EventDao_Impl
        // could replace the first.
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Same create-once pattern as getEventsDao, for the event_settings DAO.
   */
  @Override
  public EventSettingsDao getEventSettingsDao() {
    if (_eventSettingsDao != null) {
      return _eventSettingsDao;
    } else {
      synchronized(this) {
        if(_eventSettingsDao == null) {
          _eventSettingsDao = new EventSettingsDao_Impl(this);
        }
        return _eventSettingsDao;
      }
    }
  }

  /**
   * Same pattern for the event_cards DAO, cached in _eventCardsDao.
   */
  @Override
  public EventCardsDao getEventsCardsDao() {
    if (_eventCardsDao != null) {
      return _eventCardsDao;
    } else {
      synchronized(this) {
        if(_eventCardsDao == null) {
          _eventCardsDao = new EventCardsDao_Impl(this);
        }
        return _eventCardsDao;
      }
    }
  }

  /**
   * Same pattern; the GuestStatusDao_Impl receives this database and so shares its connection and
   * tracker.
   */
  @Override
  public GuestStatusDao getGuestStatusDao() {
    if (_guestStatusDao != null) {
      return _guestStatusDao;
    } else {
      synchronized(this) {
        if(_guestStatusDao == null) {
          _guestStatusDao = new GuestStatusDao_Impl(this);
        }
        return _guestStatusDao;
      }
    }
  }

  /**
   * Same pattern for the guest DAO. Inserts through it are subject to the unique server_id index.
   */
  @Override
  public GuestDao getGuestDao() {
    if (_guestDao != null) {
      return _guestDao;
    } else {
      synchronized(this) {
        if(_guestDao == null) {
          _guestDao = new GuestDao_Impl(this);
        }
        return _guestDao;
      }
    }
  }

  /**
   * Same pattern for the contact DAO, cached in _contactDao.
   */
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Same pattern for the contact_answer DAO.
   */
  @Override
  public ContactAnswerDao getContactAnswerDao() {
    if (_contactAnswerDao != null) {
      return _contactAnswerDao;
    } else {
      synchronized(this) {
        if(_contactAnswerDao == null) {
          _contactAnswerDao = new ContactAnswerDao_Impl(this);
        }
        return _contactAnswerDao;
      }
    }
  }

  /**
   * Same pattern for the event_rsvp DAO, cached in _eventRSVPDao.
   */
  @Override
  public EventRSVPDao getEventRSVPDao() {
    if (_eventRSVPDao != null) {
      return _eventRSVPDao;
    } else {
      synchronized(this) {
        if(_eventRSVPDao == null) {
          _eventRSVPDao = new EventRSVPDao_Impl(this);
        }
        return _eventRSVPDao;
      }
    }
  }

  /**
   * Same pattern for the custom_rsvp_field DAO.
   */
  @Override
  public CustomRSVPFieldDao getCustomRSVPFieldDao() {
    if (_customRSVPFieldDao != null) {
      return _customRSVPFieldDao;
    } else {
      synchronized(this) {
        if(_customRSVPFieldDao == null) {
          _customRSVPFieldDao = new CustomRSVPFieldDao_Impl(this);
        }
        return _customRSVPFieldDao;
      }
    }
  }

  /**
   * Same pattern for the ticket_type DAO.
   */
  @Override
  public TicketTypeDao getTicketTypeDao() {
    if (_ticketTypeDao != null) {
      return _ticketTypeDao;
    } else {
      synchronized(this) {
        if(_ticketTypeDao == null) {
          _ticketTypeDao = new TicketTypeDao_Impl(this);
        }
        return _ticketTypeDao;
      }
    }
  }

  /**
   * Same pattern for the ticket_order DAO.
   */
  @Override
  public TicketOrderDao getTicketOrderDao() {
    if (_ticketOrderDao != null) {
      return _ticketOrderDao;
    } else {
      synchronized(this) {
        if(_ticketOrderDao == null) {
          _ticketOrderDao = new TicketOrderDao_Impl(this);
        }
        return _ticketOrderDao;
      }
    }
  }

  /**
   * Same pattern for the ticket_sale DAO.
   */
  @Override
  public TicketSaleDao getTicketSaleDao() {
    if (_ticketSaleDao != null) {
      return _ticketSaleDao;
    } else {
      synchronized(this) {
        if(_ticketSaleDao == null) {
          _ticketSaleDao = new TicketSaleDao_Impl(this);
        }
        return _ticketSaleDao;
      }
    }
  }

  /**
   * Same pattern for the currency DAO.
   */
  @Override
  public CurrencyDao getCurrencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  /**
   * Same pattern for the guest_audit DAO, cached in _guestAuditDao.
   */
  @Override
  public GuestAuditDao getGuestAuditDao() {
    if (_guestAuditDao != null) {
      return _guestAuditDao;
    } else {
      synchronized(this) {
        if(_guestAuditDao == null) {
          _guestAuditDao = new GuestAuditDao_Impl(this);
        }
        return _guestAuditDao;
      }
    }
  }

  /**
   * Same pattern for the group_contact_code DAO; like the others, the instance lives as long as
   * this database object.
   */
  @Override
  public GroupContactCodeDao getGroupContactCodeDao() {
    if (_groupContactCodeDao != null) {
      return _groupContactCodeDao;
    } else {
      synchronized(this) {
        if(_groupContactCodeDao == null) {
          _groupContactCodeDao = new GroupContactCodeDao_Impl(this);
        }
        return _groupContactCodeDao;
      }
    }
  }
}
