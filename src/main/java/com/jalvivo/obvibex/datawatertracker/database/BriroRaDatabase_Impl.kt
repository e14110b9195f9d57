/*
 * Implements the Room database for a single table, water_tracker_table, at schema version 1. Room
 * drives the open delegate to create, drop and check that table, and the delegate initialises the
 * invalidation tracker on each open. Clearing and change tracking both cover only that table name.
 * The single DAO is built lazily on the first briroRaDao() call and reused for the life of this
 * database object. The schema check compares the expected column set with what SQLite reports, and
 * a mismatch yields a failed validation that carries both descriptions.
 */
package com.jalvivo.obvibex.datawatertracker.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import data.brirora.BriroRaDao
import data.brirora.BriroRaDao_Impl
import kotlin.reflect.KClass

internal class BriroRaDatabase_Impl : BriroRaDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still construct only one
   * BriroRaDao_Impl, which receives this database instance.
   */
  private val _briroRaDao: Lazy<BriroRaDao> = lazy {
    BriroRaDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash passed here is the same string written into room_master_table during creation
    // below, so the two must stay equal.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "2da1bc81a3f7b043cd23c73a33bb114e", "80dd4392290065c5c65db31280f1d2bb") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // All four columns are NOT NULL and id autoincrements; IF NOT EXISTS lets this run without
        // error on a file that already has the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_tracker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water_drunk_ml` INTEGER NOT NULL, `water_drunk_oz` INTEGER NOT NULL, `date_stamp` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwriting it
        // instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2da1bc81a3f7b043cd23c73a33bb114e')")
      }

      // Drops only the data table; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `water_tracker_table`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Each open registers the connection with the invalidation tracker, so writes to
        // water_tracker_table can reach observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes any full-text-search sync triggers before migration steps run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBriroRaTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag and primary-key position; only id has
        // position 1, and 0 means not part of the key. No defaults, foreign keys or indices are
        // expected.
        _columnsBriroRaTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBriroRaTable.put("water_drunk_ml", TableInfo.Column("water_drunk_ml", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBriroRaTable.put("water_drunk_oz", TableInfo.Column("water_drunk_oz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBriroRaTable.put("date_stamp", TableInfo.Column("date_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBriroRaTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBriroRaTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBriroRaTable: TableInfo = TableInfo("water_tracker_table", _columnsBriroRaTable, _foreignKeysBriroRaTable, _indicesBriroRaTable)
        // Reads the live table description from the connection so it can be compared as a whole
        // via equals.
        val _existingBriroRaTable: TableInfo = read(connection, "water_tracker_table")
        // Any difference fails validation, for example water_drunk_oz stored as TEXT or an extra
        // column. The message then lists the expected and the found descriptions.
        if (!_infoBriroRaTable.equals(_existingBriroRaTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |water_tracker_table(data.brirora.model.BriroRaData).
              | Expected:
              |""".trimMargin() + _infoBriroRaTable + """
              |
              | Found:
              |""".trimMargin() + _existingBriroRaTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // The shadow-table and view maps are empty, so water_tracker_table is the only name watched.
    return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "water_tracker_table")
  }

  public override fun clearAllTables() {
    // Deletes rows of water_tracker_table only; the false argument matches the empty foreign-key
    // set checked above.
    super.performClear(false, "water_tracker_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Maps the DAO class to the converter list that BriroRaDao_Impl reports; LinkedHashMap keeps
    // insertion order.
    _typeConvertersMap.put(BriroRaDao::class, BriroRaDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so both methods return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  /**
   * Reading value triggers the lazy construction above on the first call only.
   */
  public override fun briroRaDao(): BriroRaDao = _briroRaDao.value
}
