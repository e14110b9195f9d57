/*
 * Room database implementation whose open helper creates ZaltaDexInfo on first open and checks its
 * shape on later opens. After that check it wires the base class and invalidation tracker to the
 * opened connection, and zaltaDexDao returns one lazily built ZaltaDexDaoImpl. The primary key is
 * the pair (uuid, progress_id), so one uuid may appear once per progress_id. The active and sex
 * columns carry SQL defaults in createAllTables, and onValidateSchema expects the same defaults,
 * so both places must change together.
 */
package com.jalvivo.obvibex.welravan.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import coach.dao.ZaltaDexDaoImpl;
import coach.dao.ZaltaDexInfoChatDao;

import androidx.room.InvalidationTracker;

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
  /**
   * Cache for zaltaDexDao; stays null until the first call and is written only under the lock
   * there.
   */
  public volatile ZaltaDexDaoImpl _zaltaDexDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables or views, so both maps are empty and only ZaltaDexInfo is
    // watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZaltaDexInfo");
  }

  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) is schema version 1. The first hash passed to RoomOpenHelper below must equal
    // the one written into room_master_table in createAllTables, because Room compares the two on
    // open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Rows such as ("u1","p1") and ("u1","p2") can coexist, but a second ("u1","p1") breaks
        // the key. A row inserted without active or sex gets 0 and 'female'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZaltaDexInfo` (`progress_id` TEXT NOT NULL, `active` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `description` TEXT NOT NULL, `position` TEXT NOT NULL, `sex` TEXT NOT NULL DEFAULT 'female', PRIMARY KEY(`uuid`, `progress_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps a single row with id 42; INSERT OR REPLACE overwrites it rather than adding a
        // second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbb5a0f0483456818f0dac908855218c')");
      }

      @Override
      public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ZaltaDexInfo`");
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
        // mDatabase is set before the tracker is initialized so both use this connection, and the
        // registered callbacks' onOpen runs last, after that setup.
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
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsZaltaDexInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        // Key positions follow PRIMARY KEY(`uuid`, `progress_id`) rather than column order, so
        // progress_id is 2 and uuid is 1.
        _columnsZaltaDexInfo.put("progress_id", new androidx.room.util.TableInfo.Column("progress_id", "TEXT", true, 2, null, 1));
        // Defaults are compared as SQL text, so the sex default keeps its quotes as "'female'"
        // while active's default is the bare "0".
        _columnsZaltaDexInfo.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, "0", 1));
        _columnsZaltaDexInfo.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsZaltaDexInfo.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsZaltaDexInfo.put("avatar_url", new androidx.room.util.TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
        _columnsZaltaDexInfo.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsZaltaDexInfo.put("position", new androidx.room.util.TableInfo.Column("position", "TEXT", true, 0, null, 1));
        _columnsZaltaDexInfo.put("sex", new androidx.room.util.TableInfo.Column("sex", "TEXT", true, 0, "'female'", 1));
        final HashSet _foreignKeysZaltaDexInfo = new HashSet(0);
        final HashSet _indicesZaltaDexInfo = new HashSet(0);
        final androidx.room.util.TableInfo _infoZaltaDexInfo = new androidx.room.util.TableInfo("ZaltaDexInfo", _columnsZaltaDexInfo, _foreignKeysZaltaDexInfo, _indicesZaltaDexInfo);
        final androidx.room.util.TableInfo _existingZaltaDexInfo = androidx.room.util.TableInfo.read(_db, "ZaltaDexInfo");
        // Any difference in columns, types, nullability, key positions or defaults fails
        // validation, and the message lists both the expected and the found shape.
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
    // A missing context is rejected here before the SQLite configuration is built.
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
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ZaltaDexInfoChatDao, the type zaltaDexDao returns, is registered with an empty list of
    // required type converters.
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
