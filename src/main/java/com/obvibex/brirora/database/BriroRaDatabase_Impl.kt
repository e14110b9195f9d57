/*
 * Room database implementation for one table, water_tracker_table, whose rows hold a water amount
 * in ml and in oz plus a text date stamp. createOpenHelper wires a RoomOpenHelper delegate, at
 * version 1, that creates, drops, opens and validates the schema; Room calls these hooks as the
 * file is created, migrated or opened. The invalidation tracker watches that same table, and
 * clearAllTables empties it. getBriroRaDao hands out one lazily built DAO that all callers share.
 */
package com.obvibex.brirora.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.WaterTrackerDao
import dao.WaterTrackerDaoImpl

class BriroRaDatabase_Impl : BriroRaDatabase() {

    /**
     * Cached DAO; it is volatile so that a value set under the lock is seen by readers outside it.
     */
    @Volatile
    private var briroRaDao: WaterTrackerDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(
                    RoomOpenHelper(
                        config, object : RoomOpenHelper.Delegate(1) {
                            // Runs only for a new database file, and IF NOT EXISTS keeps a repeat
                            // from failing. The master-table row stores the schema identity hash,
                            // which Room checks on later opens against the first hash passed to
                            // RoomOpenHelper below.
                            override fun createAllTables(db: SupportSQLiteDatabase) {
                                db.execSQL(
                                    "CREATE TABLE IF NOT EXISTS `water_tracker_table` " +
                                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                        "`water_drunk_ml` INTEGER NOT NULL, " +
                                        "`water_drunk_oz` INTEGER NOT NULL, " +
                                        "`date_stamp` TEXT NOT NULL)"
                                )
                                db.execSQL(
                                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                                        "identity_hash TEXT)"
                                )
                                // Uses a fixed row id with INSERT OR REPLACE, so any earlier hash
                                // is overwritten and only one row remains.
                                db.execSQL(
                                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                                        " VALUES(42, '41d560a590f4fd36f92047d399c99976')"
                                )
                            }

                            // Called for destructive migration: it drops the data table, leaving
                            // the master table, then notifies every registered callback.
                            override fun dropAllTables(db: SupportSQLiteDatabase) {
                                db.execSQL("DROP TABLE IF EXISTS `water_tracker_table`")
                                val callbacks = mCallbacks
                                if (callbacks != null) {
                                    for (i in callbacks.indices) {
                                        callbacks[i].onDestructiveMigration(db)
                                    }
                                }
                            }

                            // Forwards creation to each registered callback in list order; a null
                            // list means there are none.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                val callbacks = mCallbacks
                                if (callbacks != null) {
                                    for (i in callbacks.indices) {
                                        callbacks[i].onCreate(db)
                                    }
                                }
                            }

                            // Stores the open handle and starts invalidation tracking before the
                            // user callbacks run, so those callbacks already see a tracked
                            // database.
                            override fun onOpen(db: SupportSQLiteDatabase) {
                                mDatabase = db
                                internalInitInvalidationTracker(db)
                                val callbacks = mCallbacks
                                if (callbacks != null) {
                                    for (i in callbacks.indices) {
                                        callbacks[i].onOpen(db)
                                    }
                                }
                            }

                            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                            }

                            // Removes full-text sync triggers after a migration; this schema
                            // declares no FTS tables.
                            override fun onPostMigrate(db: SupportSQLiteDatabase) {
                                dropFtsSyncTriggers(db)
                            }

                            // Builds the expected layout from the entity and compares it with what
                            // SQLite reports. Any difference in columns, types, nullability or
                            // primary key fails the open, with both layouts in the message.
                            override fun onValidateSchema(
                                db: SupportSQLiteDatabase
                            ): RoomOpenHelper.ValidationResult {
                                // Column arguments are name, type, notNull, primary-key position
                                // (1 for id, 0 for the others) and default value (none).
                                val columns: HashMap<String, TableInfo.Column> = HashMap(4)
                                columns.put(
                                    "id", TableInfo.Column(
                                        "id", "INTEGER", true, 1, null,
                                        TableInfo.CREATED_FROM_ENTITY
                                    )
                                )
                                columns.put(
                                    "water_drunk_ml",
                                    TableInfo.Column(
                                        "water_drunk_ml", "INTEGER", true, 0, null,
                                        TableInfo.CREATED_FROM_ENTITY
                                    )
                                )
                                columns.put(
                                    "water_drunk_oz",
                                    TableInfo.Column(
                                        "water_drunk_oz", "INTEGER", true, 0, null,
                                        TableInfo.CREATED_FROM_ENTITY
                                    )
                                )
                                columns.put(
                                    "date_stamp",
                                    TableInfo.Column(
                                        "date_stamp", "TEXT", true, 0, null,
                                        TableInfo.CREATED_FROM_ENTITY
                                    )
                                )
                                // The empty sets mean the entity declares no foreign keys or
                                // indices.
                                val foreignKeys: HashSet<TableInfo.ForeignKey> = HashSet(0)
                                val indices: HashSet<TableInfo.Index> = HashSet(0)
                                val expected =
                                    TableInfo("water_tracker_table", columns, foreignKeys, indices)
                                val existing = TableInfo.read(db, "water_tracker_table")
                                if (expected != existing) {
                                    return RoomOpenHelper.ValidationResult(
                                        false, "water_tracker_table(" +
                                            "com.obvibex.brirora.database.entities" +
                                            ".BriroRaEntity).\n" +
                                            " Expected:\n" + expected + "\n" +
                                            " Found:\n" + existing
                                    )
                                }
                                return RoomOpenHelper.ValidationResult(true, null)
                            }
                        },
                        "41d560a590f4fd36f92047d399c99976",
                        "56560abf43b218a84f095b13eb8852ec"
                    )
                )
                .build()
        )
        return openHelper
    }

    /**
     * There are no shadow tables or views; only water_tracker_table is tracked, so observers of
     * that table are notified when it changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadowTablesMap, viewTables, "water_tracker_table"
        )
    }

    /**
     * Refuses the main thread and deletes all rows in one transaction. Even if the delete fails,
     * it then checkpoints the WAL and vacuums.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `water_tracker_table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Forces the write-ahead log into the main file before VACUUM; the returned cursor is
            // closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked lazy init: the volatile read skips locking once the DAO exists. Inside the
     * lock the field is read again, so two threads never build two DAOs.
     */
    override fun getBriroRaDao(): WaterTrackerDao {
        return when (briroRaDao) {
            null -> synchronized(this) {
                briroRaDao ?: WaterTrackerDaoImpl(
                    this
                ).also {
                    briroRaDao = it
                }
            }
            else -> briroRaDao!!
        }
    }

    /**
     * Version 1 has no auto-migrations, so the list is empty and the specs map is not used.
     */
    override fun getAutoMigrations(autoMigrationSpecs:
                                      Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
        List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        return autoMigrations
    }

    /**
     * Registers the DAO with no required type converters.
     */
    override fun getRequiredTypeConverters():
        Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(WaterTrackerDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set because no auto-migration specs are needed.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }
}
