/*
 * Defines the Room database holding one table, WorkoutReminders, keyed by day of week with a text
 * reminder time. Room calls createOpenHelper to get the SQLite helper, whose delegate creates,
 * validates and reports opens of the version 1 schema. createInvalidationTracker lets observers
 * watch that table. reminderDao builds the DAO lazily, once per instance, and shares it across
 * threads.
 */
package com.jalvivo.obvibex.datareminders.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import reminders.ReminderDao;
import app.reminders.data.PelbeVikDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemindersDatabase_Impl extends RemindersDatabase {

  /**
   * Volatile so that the unlocked first read in reminderDao sees a fully built instance published
   * by another thread.
   */
  public volatile PelbeVikDao _reminderDao;

  @Override
  public void clearAllTables() {
    // Checks that the caller is not inside a coroutine transaction before it blocks on the
    // writable connection.
    assertNotSuspendingTransaction();
    final SupportSQLiteDatabase _db = mOpenHelper.getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `WorkoutReminders`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // The checkpoint runs after the transaction ends, so the deleted rows are flushed from the
      // write-ahead log into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only WorkoutReminders is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WorkoutReminders");
  }

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 1; the two hash strings at the end let RoomOpenHelper compare the schema it
    // expects with the one recorded in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutReminders` (`day_of_week` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, PRIMARY KEY(`day_of_week`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running creation again
        // overwrites the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '804ae501dc4284159f8e05edbd5df163')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Used when a destructive migration rebuilds the schema; callbacks are told only after the
        // table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `WorkoutReminders`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized and before user callbacks run, so
        // both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWorkoutReminders = new HashMap<String, TableInfo.Column>(2);
        // Primary-key position 1 marks day_of_week as the only key column; reminder_time has 0
        // because it is not part of the key.
        _columnsWorkoutReminders.put("day_of_week", new TableInfo.Column("day_of_week", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutReminders.put("reminder_time", new TableInfo.Column("reminder_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutReminders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutReminders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutReminders = new TableInfo("WorkoutReminders", _columnsWorkoutReminders, _foreignKeysWorkoutReminders, _indicesWorkoutReminders);
        // Reads the table as it exists on disk; any difference in columns, types, nullability, key
        // or indices fails the equals check.
        final TableInfo _existingWorkoutReminders = TableInfo.read(_db, "WorkoutReminders");
        if (!_infoWorkoutReminders.equals(_existingWorkoutReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkoutReminders(com.jalvivo.obvibex.datareminders.database.entities.PelbeVikEntity).\n"
                  + " Expected:\n" + _infoWorkoutReminders + "\n"
                  + " Found:\n" + _existingWorkoutReminders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "804ae501dc4284159f8e05edbd5df163", "52ad94e362d5c8903f93401a1f53714e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ReminderDao is registered with an empty list, so it requires no type converters.
    _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ReminderDao reminderDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second null check
    // inside the lock stops two threads from each building one.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new PelbeVikDao(this);
        }
        return _reminderDao;
      }
    }
  }
}
