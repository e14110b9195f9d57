package com.jalvivo.obvibex.datacbt.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import welravan.api.BraroRioDaoImpl;
import welravan.api.CoachDataSource;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database at schema version 1 with five state tables. Each table name appears identically in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema.
 * Adding or renaming a table means editing every one of those places.
 */
public final class BraroRioDatabase_Impl extends BraroRioDatabase {
  public volatile BraroRioDaoImpl _braroRioDao;

  @Override
  public final void clearAllTables() {
    // Fails before any write when called on the main thread.
    super.assertNotMainThread();
    final n5.a_2 _db = d.getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.e("DELETE FROM `ChapterStates`");
      _db.e("DELETE FROM `PageStates`");
      _db.e("DELETE FROM `QuestionStates`");
      _db.e("DELETE FROM `ScaleStates`");
      _db.e("DELETE FROM `SelectionStates`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction has ended, because SQLite
      // rejects VACUUM inside an open transaction. They also run when a delete threw.
      super.endTransaction();
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d1()) {
        _db.e("VACUUM");
      }
    }
  }

  @Override
  public final l_2 createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the five table names
    // follow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "ChapterStates","PageStates","QuestionStates","ScaleStates","SelectionStates");
  }

  @Override
  public final n5.b_2 createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version. The first hash passed after the delegate must equal the hash that
    // createAllTables stores.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(o5.a_2 _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of these tables
        // without failing.
        _db.e("CREATE TABLE IF NOT EXISTS `ChapterStates` (`id` TEXT NOT NULL, `started_date` TEXT NOT NULL, `ended_date` TEXT, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `PageStates` (`id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `QuestionStates` (`id` TEXT NOT NULL, `entered_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `ScaleStates` (`id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SelectionStates is keyed on the pair. One list may hold several selected items, but
        // never the same item twice.
        _db.e("CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `is_multi_selectable` INTEGER NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 and overwrites its hash on every run.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddab35ad34b6f58f55b10c727afb39cb')");
      }

      @Override
      public final void dropAllTables(o5.a_2 _db) {
        _db.e("DROP TABLE IF EXISTS `ChapterStates`");
        _db.e("DROP TABLE IF EXISTS `PageStates`");
        _db.e("DROP TABLE IF EXISTS `QuestionStates`");
        _db.e("DROP TABLE IF EXISTS `ScaleStates`");
        _db.e("DROP TABLE IF EXISTS `SelectionStates`");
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
      public final void onOpen(o5.a_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(o5.a_2 _db) {
      }

      @Override
      public final void onPreMigrate(o5.a_2 _db) {
        l5.c_2.a(_db);
      }

      // Compares each table's expected columns with what the file holds and returns at the first
      // mismatch, so the message names only that table.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(o5.a_2 _db) {
        final HashMap<String, l5.e_2.a_2> _columnsChapterStates = new HashMap<String, l5.e_2.a_2>(3);
        _columnsChapterStates.put("id", new l5.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsChapterStates.put("started_date", new l5.e_2.a_2(0, 1, "started_date", "TEXT", null, true));
        // ended_date is the only nullable column, matching its missing NOT NULL in
        // createAllTables.
        _columnsChapterStates.put("ended_date", new l5.e_2.a_2(0, 1, "ended_date", "TEXT", null, false));
        final HashSet _foreignKeysChapterStates = new HashSet(0);
        final HashSet _indicesChapterStates = new HashSet(0);
        final l5.e_2 _infoChapterStates = new l5.e_2("ChapterStates", _columnsChapterStates, _foreignKeysChapterStates, _indicesChapterStates);
        final l5.e_2 _existingChapterStates = l5.e_2.a(_db, "ChapterStates");
        if (!_infoChapterStates.equals(_existingChapterStates)) {
          return new RoomOpenHelper.ValidationResult(false, "ChapterStates(com.jalvivo.obvibex.datacbt.database.entities.ChapterStateEntity).\n"
                  + " Expected:\n" + _infoChapterStates + "\n"
                  + " Found:\n" + _existingChapterStates);
        }
        final HashMap<String, l5.e_2.a_2> _columnsPageStates = new HashMap<String, l5.e_2.a_2>(2);
        _columnsPageStates.put("id", new l5.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsPageStates.put("is_finished", new l5.e_2.a_2(0, 1, "is_finished", "INTEGER", null, true));
        final HashSet _foreignKeysPageStates = new HashSet(0);
        final HashSet _indicesPageStates = new HashSet(0);
        final l5.e_2 _infoPageStates = new l5.e_2("PageStates", _columnsPageStates, _foreignKeysPageStates, _indicesPageStates);
        final l5.e_2 _existingPageStates = l5.e_2.a(_db, "PageStates");
        if (!_infoPageStates.equals(_existingPageStates)) {
          return new RoomOpenHelper.ValidationResult(false, "PageStates(com.jalvivo.obvibex.datacbt.database.entities.PageStateEntity).\n"
                  + " Expected:\n" + _infoPageStates + "\n"
                  + " Found:\n" + _existingPageStates);
        }
        final HashMap<String, l5.e_2.a_2> _columnsQuestionStates = new HashMap<String, l5.e_2.a_2>(2);
        _columnsQuestionStates.put("id", new l5.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsQuestionStates.put("entered_text", new l5.e_2.a_2(0, 1, "entered_text", "TEXT", null, true));
        final HashSet _foreignKeysQuestionStates = new HashSet(0);
        final HashSet _indicesQuestionStates = new HashSet(0);
        final l5.e_2 _infoQuestionStates = new l5.e_2("QuestionStates", _columnsQuestionStates, _foreignKeysQuestionStates, _indicesQuestionStates);
        final l5.e_2 _existingQuestionStates = l5.e_2.a(_db, "QuestionStates");
        if (!_infoQuestionStates.equals(_existingQuestionStates)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionStates(com.jalvivo.obvibex.datacbt.database.entities.QuestionStateEntity).\n"
                  + " Expected:\n" + _infoQuestionStates + "\n"
                  + " Found:\n" + _existingQuestionStates);
        }
        final HashMap<String, l5.e_2.a_2> _columnsScaleStates = new HashMap<String, l5.e_2.a_2>(2);
        _columnsScaleStates.put("id", new l5.e_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsScaleStates.put("selected_scale", new l5.e_2.a_2(0, 1, "selected_scale", "INTEGER", null, true));
        final HashSet _foreignKeysScaleStates = new HashSet(0);
        final HashSet _indicesScaleStates = new HashSet(0);
        final l5.e_2 _infoScaleStates = new l5.e_2("ScaleStates", _columnsScaleStates, _foreignKeysScaleStates, _indicesScaleStates);
        final l5.e_2 _existingScaleStates = l5.e_2.a(_db, "ScaleStates");
        if (!_infoScaleStates.equals(_existingScaleStates)) {
          return new RoomOpenHelper.ValidationResult(false, "ScaleStates(com.jalvivo.obvibex.datacbt.database.entities.ScaleStateEntity).\n"
                  + " Expected:\n" + _infoScaleStates + "\n"
                  + " Found:\n" + _existingScaleStates);
        }
        final HashMap<String, l5.e_2.a_2> _columnsSelectionStates = new HashMap<String, l5.e_2.a_2>(3);
        // list_id and selected_item_id carry 1 and 2 in the order of PRIMARY KEY(list_id,
        // selected_item_id). Swapping them breaks validation against a file built by
        // createAllTables.
        _columnsSelectionStates.put("list_id", new l5.e_2.a_2(1, 1, "list_id", "TEXT", null, true));
        _columnsSelectionStates.put("selected_item_id", new l5.e_2.a_2(2, 1, "selected_item_id", "TEXT", null, true));
        _columnsSelectionStates.put("is_multi_selectable", new l5.e_2.a_2(0, 1, "is_multi_selectable", "INTEGER", null, true));
        final HashSet _foreignKeysSelectionStates = new HashSet(0);
        final HashSet _indicesSelectionStates = new HashSet(0);
        final l5.e_2 _infoSelectionStates = new l5.e_2("SelectionStates", _columnsSelectionStates, _foreignKeysSelectionStates, _indicesSelectionStates);
        final l5.e_2 _existingSelectionStates = l5.e_2.a(_db, "SelectionStates");
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectionStates(com.jalvivo.obvibex.datacbt.database.entities.SelectionStateEntity).\n"
                  + " Expected:\n" + _infoSelectionStates + "\n"
                  + " Found:\n" + _existingSelectionStates);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddab35ad34b6f58f55b10c727afb39cb", "d0f6609d2e1df01ee13e5aead2c7e71d");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      // Checked only after the open callback is built. A null name is passed on unchanged.
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final n5.b_2.b_3 _sqliteConfig = new n5.b_2.b_3(_context, _name, _openCallback, false);
    final n5.b_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List h() {
    // Arrays.asList gives a fixed-size empty list, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new k5.b_2[0]);
  }

  @Override
  public final Set<Class<? extends k5.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends k5.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k5.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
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
