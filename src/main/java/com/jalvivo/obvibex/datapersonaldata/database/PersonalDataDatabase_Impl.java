package com.jalvivo.obvibex.datapersonaldata.database;

import android.content.Context;

import androidx.fragment.app.o_2;
import androidx.room.e_2;

import personaldata.analytics.CollectedAnalyticsDaoImpl;
import personaldata.analytics.SyncSource;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Single-table database over CollectedAnalyticsData. The CREATE statement, the column map in g()
 * and the hash strings must match.
 */
public final class PersonalDataDatabase_Impl extends PersonalDataDatabase {
  public volatile CollectedAnalyticsDaoImpl analyticsDataDao;

  @Override
  public n5.b_2 g(androidx.room.a_2 configuration) {
    // The first hash string equals the value a() inserts into room_master_table. Change both
    // together.
    final e_2 _openCallback = new e_2(configuration, new e_2.a_2(1) {
      @Override
      public void a(o5.a_2 _db) {
        // analytics_type is both the only column and the primary key, so each type is stored at
        // most once.
        o_2.z(_db,
            "CREATE TABLE IF NOT EXISTS `CollectedAnalyticsData` (`analytics_type` TEXT NOT NULL, PRIMARY KEY(`analytics_type`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e993f8a945b982f1748ae34944c71d7a')");
      }

      // Drops only CollectedAnalyticsData; room_master_table is kept.
      @Override
      public void b(o5.a_2 _db) {
        _db.e("DROP TABLE IF EXISTS `CollectedAnalyticsData`");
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
      public void d(o5.a_2 _db) {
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
      public void e(o5.a_2 _db) {
      }

      @Override
      public void f(o5.a_2 _db) {
        l5.c_2.a(_db);
      }

      @Override
      public e_2.b_2 g(o5.a_2 _db) {
        // Capacity 1 for the single column. The first argument of 1 marks it as the primary key,
        // and the final true matches NOT NULL.
        final HashMap _columnsCollectedAnalyticsData = new HashMap<>(1);
        // Adds the only column; the returned set is used as the foreign key set
        final HashSet _foreignKeysCollectedAnalyticsData = o_2.n(_columnsCollectedAnalyticsData, "analytics_type",
            new l5.e_2.a_2(1, 1, "analytics_type", "TEXT", null, true), 0);
        final HashSet _indicesCollectedAnalyticsData = new HashSet<>(0);
        final l5.e_2 _infoCollectedAnalyticsData = new l5.e_2("CollectedAnalyticsData", _columnsCollectedAnalyticsData, _foreignKeysCollectedAnalyticsData, _indicesCollectedAnalyticsData);
        final l5.e_2 _existingCollectedAnalyticsData = l5.e_2.a(_db, "CollectedAnalyticsData");
        // On a mismatch the result is false, with the expected and found descriptions joined into
        // one message.
        if (!_infoCollectedAnalyticsData.equals(_existingCollectedAnalyticsData)) {
          return new e_2.b_2(false, o_2.j("CollectedAnalyticsData(com.jalvivo.obvibex.datapersonaldata.database.entities.CollectedAnalyticsDataEntity).\n Expected:\n",
              _infoCollectedAnalyticsData, "\n Found:\n", _existingCollectedAnalyticsData));
        }
        return new e_2.b_2(true, null);
      }
    }, "e993f8a945b982f1748ae34944c71d7a", "9fec7cae92122da62cd9e63a7553ff9d");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final n5.b_2.b_3 _sqliteConfig = new n5.b_2.b_3(_context, _name, _openCallback, false);
    final n5.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public l_2 f() {
    // No shadow tables or views; only CollectedAnalyticsData is named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "CollectedAnalyticsData");
  }

  @Override
  public List<k5.b_2> h() {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends k5.a_2>> i() {
    return new HashSet<Class<? extends k5.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SyncSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The volatile field publishes the finished instance to unlocked
   * readers, and the inner check stops threads that pass the first check together from creating
   * two instances.
   */
  @Override
  public SyncSource personalDataDao() {
    if (analyticsDataDao != null) {
      return analyticsDataDao;
    } else {
      synchronized(this) {
        if(analyticsDataDao == null) {
          analyticsDataDao = new CollectedAnalyticsDaoImpl(this);
        }
        return analyticsDataDao;
      }
    }
  }
}
