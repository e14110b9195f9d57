/*
 * Provides the Room database for a single FastingDay table at schema version 1. g(configuration)
 * builds the SQLite open helper around a delegate that creates, drops and validates that table,
 * and throws if the configuration has no context. f() sets up change tracking for the one table,
 * h() and i() report no migrations, and j() lists the DAO type. fastingDao() lazily creates one
 * FastingDayDaoImpl per database object and reuses it on every later call.
 */
package com.jalvivo.obvibex.datafasting.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import fasting2.FastingDao;
import fasting2.FastingDayDaoImpl;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FastingDatabase_Impl extends FastingDatabase {
  /**
   * DAO cache filled on first use by fastingDao(); volatile so a thread reading it outside the
   * lock sees either null or a fully constructed instance, never a half-built one.
   */
  public volatile FastingDayDaoImpl fastingDayDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
    // The delegate is built with version 1, and the identity hash passed after it must stay equal
    // to the string a() writes into room_master_table. The schema checks in the delegate's g()
    // must describe the same table that a() creates.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // Columns and nullability here must match g(): for example, eating_start_time and
        // eating_end_time are the only nullable columns in both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FastingDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_start_time` TEXT NOT NULL, `eating_start_time` TEXT, `eating_end_time` TEXT, `recommended_fasting_duration` INTEGER NOT NULL, `recommended_eating_duration` INTEGER NOT NULL, `completed_fasting` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, overwriting any earlier
        // one instead of adding a second.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1892e3d7d2826f4514b6374f7e2b1488')");
      }

      @Override
      public void b(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS turns the drop into a no-op when the table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `FastingDay`");
        if (FastingDatabase_Impl.this.g != null) {
          int _size = FastingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FastingDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (FastingDatabase_Impl.this.g != null) {
          int _size = FastingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FastingDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the opened database in the inherited field a and passes it to m() before handing
        // it to each entry of g through a(_db); when g is null the loop is skipped.
        FastingDatabase_Impl.this.a = _db;
        FastingDatabase_Impl.this.m(_db);
        if (FastingDatabase_Impl.this.g != null) {
          int _size = FastingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FastingDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers; this schema declares no FTS tables of its
        // own.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Builds the expected schema to compare with what the file really holds. Each Column takes
        // name, type affinity, not-null flag, primary-key position, default and origin. For
        // example, id is not null with key position 1, and every other column uses 0 because it is
        // not part of the key.
        final HashMap _columnsFastingDay = new HashMap<>(7);
        _columnsFastingDay.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFastingDay.put("fasting_start_time", new androidx.room.util.TableInfo.Column("fasting_start_time", "TEXT", true, 0, null, 1));
        _columnsFastingDay.put("eating_start_time", new androidx.room.util.TableInfo.Column("eating_start_time", "TEXT", false, 0, null, 1));
        _columnsFastingDay.put("eating_end_time", new androidx.room.util.TableInfo.Column("eating_end_time", "TEXT", false, 0, null, 1));
        _columnsFastingDay.put("recommended_fasting_duration", new androidx.room.util.TableInfo.Column("recommended_fasting_duration", "INTEGER", true, 0, null, 1));
        _columnsFastingDay.put("recommended_eating_duration", new androidx.room.util.TableInfo.Column("recommended_eating_duration", "INTEGER", true, 0, null, 1));
        // Adds the last column; the returned set is used as the foreign key set
        _columnsFastingDay.put("completed_fasting", new androidx.room.util.TableInfo.Column("completed_fasting", "INTEGER", true, 0, null, 1));
        // Foreign keys and indices are expected to be empty, so an index present on disk would
        // also make the comparison fail.
        final HashSet _foreignKeysFastingDay = new HashSet(0);
        final HashSet _indicesFastingDay = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoFastingDay = new androidx.room.util.TableInfo("FastingDay", _columnsFastingDay, _foreignKeysFastingDay, _indicesFastingDay);
        final androidx.room.util.TableInfo _existingFastingDay = androidx.room.util.TableInfo.read(_db, "FastingDay");
        // Any difference in columns, keys or indices fails validation, and the message names the
        // entity class and prints the expected and found schemas side by side.
        if (!_infoFastingDay.equals(_existingFastingDay)) {
          return new RoomOpenHelper.ValidationResult(false, "FastingDay(com.jalvivo.obvibex.datafasting.database.entities.FastingDayEntity).\n Expected:\n" + _infoFastingDay + "\n Found:\n" + _existingFastingDay);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1892e3d7d2826f4514b6374f7e2b1488", "9d5813132f5e2a88ff9a49f929efa1ae");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked before the SQLite configuration is built, so a missing context fails here with a
    // readable message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The helper is created by configuration.a from this config; the method only passes it back.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, the tracker watches only FastingDay, and observers are
    // notified only for writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FastingDay");
  }

  /**
   * No manual migrations are registered, so the list is empty.
   */
  @Override
  public List<androidx.room.migration.Migration> h() {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
    // A new empty set each call: no auto-migration specs are declared.
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type maps to an empty list, so it needs no type converters.
    _typeConvertersMap.put(FastingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FastingDao fastingDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (fastingDayDao != null) {
      return fastingDayDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock, so two threads that both saw null still share one instance;
        // the second finds the field already set and skips creation.
        if(fastingDayDao == null) {
          fastingDayDao = new FastingDayDaoImpl(this);
        }
        return fastingDayDao;
      }
    }
  }
}
