package com.jalvivo.obvibex.welravan.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import coach.dao.ZaltaDexDaoImpl;
import coach.dao.ZaltaDexInfoChatDao;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database at schema version 1 with the single table ZaltaDexInfo. Its name must stay
 * identical across createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema.
 */
public final class ZaltaDexDatabase_Impl extends ZaltaDexDatabase {
  public volatile ZaltaDexDaoImpl _zaltaDexDao;

  @Override
  public final l_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "ZaltaDexInfo");
  }

  @Override
  public final n5.b_2 createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version. The first hash after the delegate must equal the one
    // createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(o5.a_2 _db) {
        // The key order is uuid then progress_id, unlike the column order. Inserts that omit
        // active or sex get 0 and 'female'.
        _db.e("CREATE TABLE IF NOT EXISTS `ZaltaDexInfo` (`progress_id` TEXT NOT NULL, `active` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `description` TEXT NOT NULL, `position` TEXT NOT NULL, `sex` TEXT NOT NULL DEFAULT 'female', PRIMARY KEY(`uuid`, `progress_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbb5a0f0483456818f0dac908855218c')");
      }

      @Override
      public final void dropAllTables(o5.a_2 _db) {
        _db.e("DROP TABLE IF EXISTS `ZaltaDexInfo`");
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

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(o5.a_2 _db) {
        final HashMap<String, l5.e_2.a_2> _columnsZaltaDexInfo = new HashMap<String, l5.e_2.a_2>(8);
        // progress_id carries 2 and uuid 1, following PRIMARY KEY(uuid, progress_id) rather than
        // the column order.
        _columnsZaltaDexInfo.put("progress_id", new l5.e_2.a_2(2, 1, "progress_id", "TEXT", null, true));
        // Default texts must match CREATE TABLE exactly, including the quotes around 'female'.
        _columnsZaltaDexInfo.put("active", new l5.e_2.a_2(0, 1, "active", "INTEGER", "0", true));
        _columnsZaltaDexInfo.put("uuid", new l5.e_2.a_2(1, 1, "uuid", "TEXT", null, true));
        _columnsZaltaDexInfo.put("name", new l5.e_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsZaltaDexInfo.put("avatar_url", new l5.e_2.a_2(0, 1, "avatar_url", "TEXT", null, true));
        _columnsZaltaDexInfo.put("description", new l5.e_2.a_2(0, 1, "description", "TEXT", null, true));
        _columnsZaltaDexInfo.put("position", new l5.e_2.a_2(0, 1, "position", "TEXT", null, true));
        _columnsZaltaDexInfo.put("sex", new l5.e_2.a_2(0, 1, "sex", "TEXT", "'female'", true));
        final HashSet _foreignKeysZaltaDexInfo = new HashSet(0);
        final HashSet _indicesZaltaDexInfo = new HashSet(0);
        final l5.e_2 _infoZaltaDexInfo = new l5.e_2("ZaltaDexInfo", _columnsZaltaDexInfo, _foreignKeysZaltaDexInfo, _indicesZaltaDexInfo);
        final l5.e_2 _existingZaltaDexInfo = l5.e_2.a(_db, "ZaltaDexInfo");
        // Any difference in a column's type, nullability, default or key position fails
        // validation.
        if (!_infoZaltaDexInfo.equals(_existingZaltaDexInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ZaltaDexInfo(com.jalvivo.obvibex.welravan.database.entities.ZaltaDexInfoEntity).\n"
                  + " Expected:\n" + _infoZaltaDexInfo + "\n"
                  + " Found:\n" + _existingZaltaDexInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fbb5a0f0483456818f0dac908855218c", "60bbeda0b0c91870b5e7d29cf0032c3c");
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final n5.b_2.b_3 _sqliteConfig = new n5.b_2.b_3(_context, _name, _openCallback, false);
    final n5.b_2 _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List h() {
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
    _typeConvertersMap.put(ZaltaDexInfoChatDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ZaltaDexInfoChatDao zaltaDexDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the lock ensures at most one ZaltaDexDaoImpl per database instance.
    if (_zaltaDexDao != null) {
      return _zaltaDexDao;
    } else {
      synchronized(this) {
        if(_zaltaDexDao == null) {
          _zaltaDexDao = new ZaltaDexDaoImpl(this);
        }
        return _zaltaDexDao;
      }
    }
  }
}
