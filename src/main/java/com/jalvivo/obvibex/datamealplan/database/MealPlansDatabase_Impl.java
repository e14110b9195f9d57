/*
 * Provides the Room database for a LikedMealPlanDish table at schema version 1, where each row
 * pairs a dish_id with a liked_at number. g(configuration) builds the SQLite open helper around a
 * delegate that creates, drops and validates the table. d() deletes every row, then checkpoints
 * the write-ahead log and may vacuum the file. f() tracks changes to the one table, h() and i()
 * report no migrations, and mealPlanDao() hands out one lazily created LikedDishDaoImpl.
 */
package com.jalvivo.obvibex.datamealplan.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.source.LikedDishDaoImpl;
import app.source.SourceRepository;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MealPlansDatabase_Impl extends MealPlansDatabase {
  /**
   * Lazily created DAO; volatile so the unlocked read in mealPlanDao() never sees a partly built
   * object.
   */
  public volatile LikedDishDaoImpl likedMealPlanDishDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
    // Version 1 delegate; the first hash given after it has to equal the value a() stores in
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // dish_id is the primary key, so the table holds at most one row per dish. Validation in
        // g() expects these same two not-null columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikedMealPlanDish` (`dish_id` TEXT NOT NULL, `liked_at` INTEGER NOT NULL, PRIMARY KEY(`dish_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with INSERT OR REPLACE keeps exactly one hash row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8686e64038cd6e70a0ceed67fc3a4dcc')");
      }

      @Override
      public void b(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when the table is absent.
        _db.execSQL("DROP TABLE IF EXISTS `LikedMealPlanDish`");
        if (MealPlansDatabase_Impl.this.g != null) {
          int _size = MealPlansDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            MealPlansDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (MealPlansDatabase_Impl.this.g != null) {
          int _size = MealPlansDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            MealPlansDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Saves the opened database in field a and calls m() with it, then gives it to each entry
        // of g via a(_db) unless g is null.
        MealPlansDatabase_Impl.this.a = _db;
        MealPlansDatabase_Impl.this.m(_db);
        if (MealPlansDatabase_Impl.this.g != null) {
          int _size = MealPlansDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            MealPlansDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers; no FTS table is declared here.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected schema: dish_id is TEXT, not null, primary-key position 1; liked_at is INTEGER,
        // not null, position 0, so it is outside the key.
        final HashMap _columnsLikedMealPlanDish = new HashMap<>(2);
        _columnsLikedMealPlanDish.put("dish_id", new androidx.room.util.TableInfo.Column("dish_id", "TEXT", true, 1, null, 1));
        // Adds the last column; the returned set is used as the foreign key set
        _columnsLikedMealPlanDish.put("liked_at", new androidx.room.util.TableInfo.Column("liked_at", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so any extra index found on disk fails
        // validation.
        final HashSet _foreignKeysLikedMealPlanDish = new HashSet(0);
        final HashSet _indicesLikedMealPlanDish = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoLikedMealPlanDish = new androidx.room.util.TableInfo("LikedMealPlanDish", _columnsLikedMealPlanDish, _foreignKeysLikedMealPlanDish, _indicesLikedMealPlanDish);
        final androidx.room.util.TableInfo _existingLikedMealPlanDish = androidx.room.util.TableInfo.read(_db, "LikedMealPlanDish");
        // A mismatch returns false with the entity class and both schemas in the message, which
        // makes a drifted column easy to spot.
        if (!_infoLikedMealPlanDish.equals(_existingLikedMealPlanDish)) {
          return new RoomOpenHelper.ValidationResult(false, "LikedMealPlanDish(com.jalvivo.obvibex.datamealplan.database.entities.LikedMealPlanDishEntity).\n Expected:\n" + _infoLikedMealPlanDish + "\n Found:\n" + _existingLikedMealPlanDish);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8686e64038cd6e70a0ceed67fc3a4dcc", "d508536ce52443a72003d5767fdab2ff");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Rejects a configuration without a context before any SQLite objects are built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only writes to LikedMealPlanDish invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LikedMealPlanDish");
  }

  @Override
  public void d() {
    // Empties the table inside a bracket of inherited calls: super.a() first, super.c() before the
    // DELETE and super.p() after it. super.l() is in finally, so it runs even when the delete
    // throws.
    super.a();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.d.getWritableDatabase();
    try {
      super.c();
      _db.execSQL("DELETE FROM `LikedMealPlanDish`");
      super.p();
    } finally {
      super.l();
      // A full WAL checkpoint runs and its returned cursor is closed right away. VACUUM follows
      // only when d1() returns false, rebuilding the file so the pages freed by the DELETE are
      // reclaimed.
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d1()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> h() {
    // No hand-written migrations; the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
    // Returns a fresh empty set, since no auto-migration specs exist.
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SourceRepository, the type mealPlanDao() returns, maps to an empty list of required
    // converters.
    _typeConvertersMap.put(SourceRepository.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SourceRepository mealPlanDao() {
    // After the first call the cached DAO comes back without locking.
    if (likedMealPlanDishDao != null) {
      return likedMealPlanDishDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two racing threads from each building a DAO;
        // both receive the same LikedDishDaoImpl.
        if(likedMealPlanDishDao == null) {
          likedMealPlanDishDao = new LikedDishDaoImpl(this);
        }
        return likedMealPlanDishDao;
      }
    }
  }
}
