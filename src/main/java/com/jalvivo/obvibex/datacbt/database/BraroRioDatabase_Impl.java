/*
 * Room database implementation for five state tables, each keyed by text ids; SelectionStates uses
 * the pair list_id and selected_item_id as its key. createOpenHelper builds a RoomOpenHelper
 * delegate. On first open it creates the tables. On later opens it checks that each table's shape
 * matches what it expects, then points the base class and its invalidation tracker at the opened
 * connection. The same five table names appear in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and onValidateSchema, so adding or renaming a table means
 * changing all of them together. braroRioDao hands out one lazily built BraroRioDaoImpl per
 * database instance.
 */
package com.jalvivo.obvibex.datacbt.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import welravan.api.BraroRioDaoImpl;
import welravan.api.CoachDataSource;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BraroRioDatabase_Impl extends BraroRioDatabase {
  /**
   * Cache for braroRioDao; stays null until the first call and is written only under the lock
   * there.
   */
  public volatile BraroRioDaoImpl _braroRioDao;

  @Override
  public final void clearAllTables() {
    // Emptying every table is blocking disk work, so Room's base check rejects a call made on the
    // main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = d.getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back, so either every table is emptied or none is.
      super.beginTransaction();
      // The delete order does not matter, because onValidateSchema expects no foreign keys on any
      // of these tables.
      _db.execSQL("DELETE FROM `ChapterStates`");
      _db.execSQL("DELETE FROM `PageStates`");
      _db.execSQL("DELETE FROM `QuestionStates`");
      _db.execSQL("DELETE FROM `ScaleStates`");
      _db.execSQL("DELETE FROM `SelectionStates`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed before the cleanup
      // steps below.
      super.endTransaction();
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d1()) {
        // VACUUM rebuilds the file to release the pages freed by the deletes. SQLite refuses it
        // inside a transaction, which is why it comes only after endTransaction.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty; observers can watch
    // exactly the five tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChapterStates","PageStates","QuestionStates","ScaleStates","SelectionStates");
  }

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first hash passed to RoomOpenHelper below must
    // equal the one createAllTables writes into room_master_table, because Room compares the two
    // on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // ended_date is the only nullable column in these five tables; a chapter row needs
        // started_date from the start.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterStates` (`id` TEXT NOT NULL, `started_date` TEXT NOT NULL, `ended_date` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageStates` (`id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionStates` (`id` TEXT NOT NULL, `entered_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScaleStates` (`id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets one list hold several selections: list "a" with items "x" and "y"
        // gives two rows, while inserting ("a","x") a second time breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `is_multi_selectable` INTEGER NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a single row with id 42; INSERT OR REPLACE overwrites it rather than adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddab35ad34b6f58f55b10c727afb39cb')");
      }

      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChapterStates`");
        _db.execSQL("DROP TABLE IF EXISTS `PageStates`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionStates`");
        _db.execSQL("DROP TABLE IF EXISTS `ScaleStates`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectionStates`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker so the tracker works on this
        // connection, and the registered callbacks' onOpen runs last, after that setup.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChapterStates = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        // The fourth argument is the column's position in the primary key, with 0 meaning not part
        // of it. Here id is 1, matching PRIMARY KEY(`id`).
        _columnsChapterStates.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChapterStates.put("started_date", new androidx.room.util.TableInfo.Column("started_date", "TEXT", true, 0, null, 1));
        _columnsChapterStates.put("ended_date", new androidx.room.util.TableInfo.Column("ended_date", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysChapterStates = new HashSet(0);
        final HashSet _indicesChapterStates = new HashSet(0);
        final androidx.room.util.TableInfo _infoChapterStates = new androidx.room.util.TableInfo("ChapterStates", _columnsChapterStates, _foreignKeysChapterStates, _indicesChapterStates);
        final androidx.room.util.TableInfo _existingChapterStates = androidx.room.util.TableInfo.read(_db, "ChapterStates");
        // Any difference in columns, types, nullability, key positions, defaults, foreign keys or
        // indices fails the check. Only the first mismatching table is reported, and the tables
        // after it are not read.
        if (!_infoChapterStates.equals(_existingChapterStates)) {
          return new RoomOpenHelper.ValidationResult(false, "ChapterStates(com.jalvivo.obvibex.datacbt.database.entities.ChapterStateEntity).\n"
                  + " Expected:\n" + _infoChapterStates + "\n"
                  + " Found:\n" + _existingChapterStates);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPageStates = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsPageStates.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPageStates.put("is_finished", new androidx.room.util.TableInfo.Column("is_finished", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageStates = new HashSet(0);
        final HashSet _indicesPageStates = new HashSet(0);
        final androidx.room.util.TableInfo _infoPageStates = new androidx.room.util.TableInfo("PageStates", _columnsPageStates, _foreignKeysPageStates, _indicesPageStates);
        final androidx.room.util.TableInfo _existingPageStates = androidx.room.util.TableInfo.read(_db, "PageStates");
        if (!_infoPageStates.equals(_existingPageStates)) {
          return new RoomOpenHelper.ValidationResult(false, "PageStates(com.jalvivo.obvibex.datacbt.database.entities.PageStateEntity).\n"
                  + " Expected:\n" + _infoPageStates + "\n"
                  + " Found:\n" + _existingPageStates);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsQuestionStates = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsQuestionStates.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionStates.put("entered_text", new androidx.room.util.TableInfo.Column("entered_text", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysQuestionStates = new HashSet(0);
        final HashSet _indicesQuestionStates = new HashSet(0);
        final androidx.room.util.TableInfo _infoQuestionStates = new androidx.room.util.TableInfo("QuestionStates", _columnsQuestionStates, _foreignKeysQuestionStates, _indicesQuestionStates);
        final androidx.room.util.TableInfo _existingQuestionStates = androidx.room.util.TableInfo.read(_db, "QuestionStates");
        if (!_infoQuestionStates.equals(_existingQuestionStates)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionStates(com.jalvivo.obvibex.datacbt.database.entities.QuestionStateEntity).\n"
                  + " Expected:\n" + _infoQuestionStates + "\n"
                  + " Found:\n" + _existingQuestionStates);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsScaleStates = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsScaleStates.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsScaleStates.put("selected_scale", new androidx.room.util.TableInfo.Column("selected_scale", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysScaleStates = new HashSet(0);
        final HashSet _indicesScaleStates = new HashSet(0);
        final androidx.room.util.TableInfo _infoScaleStates = new androidx.room.util.TableInfo("ScaleStates", _columnsScaleStates, _foreignKeysScaleStates, _indicesScaleStates);
        final androidx.room.util.TableInfo _existingScaleStates = androidx.room.util.TableInfo.read(_db, "ScaleStates");
        if (!_infoScaleStates.equals(_existingScaleStates)) {
          return new RoomOpenHelper.ValidationResult(false, "ScaleStates(com.jalvivo.obvibex.datacbt.database.entities.ScaleStateEntity).\n"
                  + " Expected:\n" + _infoScaleStates + "\n"
                  + " Found:\n" + _existingScaleStates);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSelectionStates = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSelectionStates.put("list_id", new androidx.room.util.TableInfo.Column("list_id", "TEXT", true, 1, null, 1));
        // list_id is 1 and selected_item_id is 2, in the same order as PRIMARY KEY(`list_id`,
        // `selected_item_id`). Swapping them would make validation fail.
        _columnsSelectionStates.put("selected_item_id", new androidx.room.util.TableInfo.Column("selected_item_id", "TEXT", true, 2, null, 1));
        _columnsSelectionStates.put("is_multi_selectable", new androidx.room.util.TableInfo.Column("is_multi_selectable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSelectionStates = new HashSet(0);
        final HashSet _indicesSelectionStates = new HashSet(0);
        final androidx.room.util.TableInfo _infoSelectionStates = new androidx.room.util.TableInfo("SelectionStates", _columnsSelectionStates, _foreignKeysSelectionStates, _indicesSelectionStates);
        final androidx.room.util.TableInfo _existingSelectionStates = androidx.room.util.TableInfo.read(_db, "SelectionStates");
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectionStates(com.jalvivo.obvibex.datacbt.database.entities.SelectionStateEntity).\n"
                  + " Expected:\n" + _infoSelectionStates + "\n"
                  + " Found:\n" + _existingSelectionStates);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddab35ad34b6f58f55b10c727afb39cb", "d0f6609d2e1df01ee13e5aead2c7e71d");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context is rejected here before any helper is built, so the failure names the
    // cause.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List h() {
    // The array is empty, so no manual migrations are registered for this version-1 schema.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required; an empty, mutable set is returned.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CoachDataSource, the type braroRioDao returns, is registered with an empty list of required
    // type converters.
    _typeConvertersMap.put(CoachDataSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CoachDataSource braroRioDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the lock ensures at most one BraroRioDaoImpl per database instance.
    if (_braroRioDao != null) {
      return _braroRioDao;
    } else {
      synchronized(this) {
        if(_braroRioDao == null) {
          _braroRioDao = new BraroRioDaoImpl(this);
        }
        return _braroRioDao;
      }
    }
  }
}
