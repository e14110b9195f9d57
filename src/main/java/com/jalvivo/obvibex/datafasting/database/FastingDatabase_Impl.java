package com.jalvivo.obvibex.datafasting.database;

import android.content.Context;

import androidx.fragment.app.o_2;
import androidx.room.e_2;

import fasting2.FastingDao;
import fasting2.FastingDayDaoImpl;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Single-table database over FastingDay. The CREATE statement, the column map in g() and the two
 * hash strings must all describe the same seven columns.
 */
public final class FastingDatabase_Impl extends FastingDatabase {
  public volatile FastingDayDaoImpl fastingDayDao;

  @Override
  public n5.b_2 g(androidx.room.a_2 configuration) {
    // The first hash string equals the one a() inserts into room_master_table. Change both
    // together whenever FastingDay's columns change.
    final e_2 _openCallback = new e_2(configuration, new e_2.a_2(1) {
      @Override
      public void a(o5.a_2 _db) {
        // IF NOT EXISTS and INSERT OR REPLACE let this run again on a file that already has these
        // objects without failing or adding a second row with id 42.
        o_2.z(_db,
            "CREATE TABLE IF NOT EXISTS `FastingDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_start_time` TEXT NOT NULL, `eating_start_time` TEXT, `eating_end_time` TEXT, `recommended_fasting_duration` INTEGER NOT NULL, `recommended_eating_duration` INTEGER NOT NULL, `completed_fasting` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1892e3d7d2826f4514b6374f7e2b1488')");
      }

      @Override
      public void b(o5.a_2 _db) {
        // Only FastingDay is dropped; room_master_table stays.
        _db.e("DROP TABLE IF EXISTS `FastingDay`");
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
      public void d(o5.a_2 _db) {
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
      public void e(o5.a_2 _db) {
      }

      @Override
      public void f(o5.a_2 _db) {
        l5.c_2.a(_db);
      }

      @Override
      public e_2.b_2 g(o5.a_2 _db) {
        // Capacity 7 matches the seven columns. This map must list exactly the CREATE statement's
        // columns, with the same types and nullability, or the equality check below fails.
        final HashMap _columnsFastingDay = new HashMap<>(7);
        // The first argument is 1 only for id, the primary key. The last is true for NOT NULL
        // columns, so the two eating time columns pass false.
        _columnsFastingDay.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsFastingDay.put("fasting_start_time", new l5.e_2.a_2(0, 1, "fasting_start_time", "TEXT", null, true));
        _columnsFastingDay.put("eating_start_time", new l5.e_2.a_2(0, 1, "eating_start_time", "TEXT", null, false));
        _columnsFastingDay.put("eating_end_time", new l5.e_2.a_2(0, 1, "eating_end_time", "TEXT", null, false));
        _columnsFastingDay.put("recommended_fasting_duration", new l5.e_2.a_2(0, 1, "recommended_fasting_duration", "INTEGER", null, true));
        _columnsFastingDay.put("recommended_eating_duration", new l5.e_2.a_2(0, 1, "recommended_eating_duration", "INTEGER", null, true));
        // Adds the last column; the returned set is used as the foreign key set
        final HashSet _foreignKeysFastingDay = o_2.n(_columnsFastingDay, "completed_fasting",
            new l5.e_2.a_2(0, 1, "completed_fasting", "INTEGER", null, true), 0);
        final HashSet _indicesFastingDay = new HashSet<>(0);
        final l5.e_2 _infoFastingDay = new l5.e_2("FastingDay", _columnsFastingDay, _foreignKeysFastingDay, _indicesFastingDay);
        final l5.e_2 _existingFastingDay = l5.e_2.a(_db, "FastingDay");
        // A mismatch returns false with both table descriptions, so an extra or retyped column
        // appears under Found but not Expected.
        if (!_infoFastingDay.equals(_existingFastingDay)) {
          return new e_2.b_2(false, o_2.j("FastingDay(com.jalvivo.obvibex.datafasting.database.entities.FastingDayEntity).\n Expected:\n",
              _infoFastingDay, "\n Found:\n", _existingFastingDay));
        }
        return new e_2.b_2(true, null);
      }
    }, "1892e3d7d2826f4514b6374f7e2b1488", "9d5813132f5e2a88ff9a49f929efa1ae");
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
    // No shadow tables or views; FastingDay is the only table named, the same one a() creates.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "FastingDay");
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
    _typeConvertersMap.put(FastingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The volatile field lets the unlocked read see a fully built
   * instance. The second check inside the lock stops two racing threads from each creating one, so
   * every caller shares one FastingDayDaoImpl per database object.
   */
  @Override
  public FastingDao fastingDao() {
    if (fastingDayDao != null) {
      return fastingDayDao;
    } else {
      synchronized(this) {
        if(fastingDayDao == null) {
          fastingDayDao = new FastingDayDaoImpl(this);
        }
        return fastingDayDao;
      }
    }
  }
}
