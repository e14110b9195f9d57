/*
 * Provides the Room database for a CollectedAnalyticsData table that has a single text column,
 * analytics_type, as its primary key. g(configuration) wraps a version-1 delegate in the SQLite
 * open helper; the delegate creates, drops and checks that table. f() tracks changes to the table,
 * h() and i() give empty migration collections, and j() lists SyncSource. personalDataDao()
 * creates one CollectedAnalyticsDaoImpl on first use and returns the same object afterwards.
 */
package com.jalvivo.obvibex.datapersonaldata.database;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import personaldata.analytics.CollectedAnalyticsDaoImpl;
import personaldata.analytics.SyncSource;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PersonalDataDatabase_Impl extends PersonalDataDatabase {
  /**
   * Holds the DAO once built; volatile so a reader outside the synchronized block sees a completed
   * object or null.
   */
  public volatile CollectedAnalyticsDaoImpl analyticsDataDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper g(androidx.room.DatabaseConfiguration configuration) {
    // Passes schema version 1 and two hashes; the first must match the string that a() inserts
    // into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // With analytics_type as the only column and the primary key, each analytics type can be
        // stored at most once, and the row carries no other data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectedAnalyticsData` (`analytics_type` TEXT NOT NULL, PRIMARY KEY(`analytics_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 leaves one hash row rather than piling up copies.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e993f8a945b982f1748ae34944c71d7a')");
      }

      @Override
      public void b(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The drop is guarded by IF EXISTS so it succeeds even when the table is missing.
        _db.execSQL("DROP TABLE IF EXISTS `CollectedAnalyticsData`");
        if (PersonalDataDatabase_Impl.this.g != null) {
          int _size = PersonalDataDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PersonalDataDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (PersonalDataDatabase_Impl.this.g != null) {
          int _size = PersonalDataDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PersonalDataDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Puts the opened database into field a and calls m() with it, then passes it to each
        // entry of g through a(_db), skipping the loop if g is null.
        PersonalDataDatabase_Impl.this.a = _db;
        PersonalDataDatabase_Impl.this.m(_db);
        if (PersonalDataDatabase_Impl.this.g != null) {
          int _size = PersonalDataDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            PersonalDataDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers; this database defines no FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected schema holds one column: TEXT, not null, primary-key position 1, no default.
        final HashMap _columnsCollectedAnalyticsData = new HashMap<>(1);
        // Adds the only column; the returned set is used as the foreign key set
        _columnsCollectedAnalyticsData.put("analytics_type", new androidx.room.util.TableInfo.Column("analytics_type", "TEXT", true, 1, null, 1));
        // Empty foreign-key and index sets are expected, so an extra index on disk makes
        // validation fail.
        final HashSet _foreignKeysCollectedAnalyticsData = new HashSet(0);
        final HashSet _indicesCollectedAnalyticsData = new HashSet<>(0);
        final androidx.room.util.TableInfo _infoCollectedAnalyticsData = new androidx.room.util.TableInfo("CollectedAnalyticsData", _columnsCollectedAnalyticsData, _foreignKeysCollectedAnalyticsData, _indicesCollectedAnalyticsData);
        final androidx.room.util.TableInfo _existingCollectedAnalyticsData = androidx.room.util.TableInfo.read(_db, "CollectedAnalyticsData");
        // On any mismatch, the message names the entity class and prints both the expected and the
        // found table.
        if (!_infoCollectedAnalyticsData.equals(_existingCollectedAnalyticsData)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectedAnalyticsData(com.jalvivo.obvibex.datapersonaldata.database.entities.CollectedAnalyticsDataEntity).\n Expected:\n" + _infoCollectedAnalyticsData + "\n Found:\n" + _existingCollectedAnalyticsData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e993f8a945b982f1748ae34944c71d7a", "9fec7cae92122da62cd9e63a7553ff9d");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails early with IllegalArgumentException if the configuration carries no context.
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
    // Without shadow tables or views, only changes to CollectedAnalyticsData reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectedAnalyticsData");
  }

  @Override
  public List<androidx.room.migration.Migration> h() {
    // No manual migrations are supplied.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
    // No auto-migration specs; a new empty set each time.
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SyncSource, the return type of personalDataDao(), needs no converters, hence the empty list.
    _typeConvertersMap.put(SyncSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SyncSource personalDataDao() {
    // Returns the existing DAO without synchronizing once it has been built.
    if (analyticsDataDao != null) {
      return analyticsDataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so concurrent first calls create a single
        // CollectedAnalyticsDaoImpl and all get that instance.
        if(analyticsDataDao == null) {
          analyticsDataDao = new CollectedAnalyticsDaoImpl(this);
        }
        return analyticsDataDao;
      }
    }
  }
}
