/*
 * Supplies Room with the concrete schema for the assigned_hardware table and a lazily built DAO.
 * When the file is opened, Room takes the delegate from createOpenDelegate. On a fresh file the
 * delegate creates the table and the master identity row. Before migrations it drops sync
 * triggers, and on every open it starts the invalidation tracker. It also checks the live table
 * against the expected columns to decide whether the file is usable. The invalidation tracker and
 * clearAllTables name the same single table, so a new table has to appear in the create, drop,
 * validate, tracker and clear steps alike.
 */
package com.jalvivo.obvibex.cyrinor.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.hardware.store.AssignedHardwareDao
import app.hardware.store.AssignedHardwareDaoImpl as AssignedHardwareDao_Impl
import kotlin.reflect.KClass

public class HardwareDatabase_Impl : HardwareDatabase() {
  /**
   * Built on the first hardwareDao call and reused after that; Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _hardwareDao: Lazy<AssignedHardwareDao> = lazy {
    AssignedHardwareDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1 plus two hashes; the first is the same string that createAllTables writes
    // into room_master_table, so both must change together if the schema changes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "64d735dc5d9ca2d1aeb66089f8f2fb2c", "0cbd8511b72d08949be92ed2de1f8d63") {
      // Runs only on a new database file; the CREATE TABLE text must agree column by column with
      // onValidateSchema, or the freshly created file would fail validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The columns of AssignedHardwareEntity, as the DAO's queries and insert adapter use them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `assigned_hardware` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `sku` TEXT NOT NULL, `activations_count` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `first_activation_time` INTEGER, `last_activation_time` INTEGER, `batch_date` INTEGER, `batch` TEXT, `initial_firmware` TEXT, `serial_number` TEXT, `hardware_version` TEXT, `band_version` TEXT, `strap_version` TEXT, `cover_version` TEXT, `package_version` TEXT, PRIMARY KEY(`id`))")
        // Room's bookkeeping table, holding the schema identity hash that is read back on later
        // opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed id 42, so recreating tables rewrites
        // the hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64d735dc5d9ca2d1aeb66089f8f2fb2c')")
      }

      // Drops only the entity table; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `assigned_hardware`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Binds the tracker from createInvalidationTracker to this connection on every open, not
        // only on creation.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and removes full-text-search sync triggers; this schema
        // registers no shadow tables, so there are none of its own to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo from hard-coded columns, reads the actual table from the
      // open file and compares the two; on a mismatch it returns false with both descriptions so
      // the difference can be reported.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Capacity 16 matches the 16 columns put below.
        val _columnsAssignedHardware: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(16)
        // Arguments are name, declared type, not-null flag, primary key position (1 for id, 0 for
        // non-key columns), default value and origin.
        _columnsAssignedHardware.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("sku", TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("activations_count", TableInfo.Column("activations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("mac_address", TableInfo.Column("mac_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From here on every column is nullable, matching the columns without NOT NULL in the
        // CREATE statement.
        _columnsAssignedHardware.put("first_activation_time", TableInfo.Column("first_activation_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("last_activation_time", TableInfo.Column("last_activation_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("batch_date", TableInfo.Column("batch_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("batch", TableInfo.Column("batch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("initial_firmware", TableInfo.Column("initial_firmware", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("serial_number", TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("hardware_version", TableInfo.Column("hardware_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("band_version", TableInfo.Column("band_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("strap_version", TableInfo.Column("strap_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("cover_version", TableInfo.Column("cover_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssignedHardware.put("package_version", TableInfo.Column("package_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the table declares no foreign keys or indices.
        val _foreignKeysAssignedHardware: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAssignedHardware: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAssignedHardware: TableInfo = TableInfo("assigned_hardware",
            _columnsAssignedHardware, _foreignKeysAssignedHardware, _indicesAssignedHardware)
        val _existingAssignedHardware: TableInfo = read(connection, "assigned_hardware")
        // For example, if first_activation_time were stored as TEXT in the file, the column types
        // would differ and this branch would return the Expected/Found message.
        if (!_infoAssignedHardware.equals(_existingAssignedHardware)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |assigned_hardware(com.jalvivo.obvibex.cyrinor.model.AssignedHardware).
              | Expected:
              |""".trimMargin() + _infoAssignedHardware + """
              |
              | Found:
              |""".trimMargin() + _existingAssignedHardware)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // The false flag tells performClear there are no foreign keys, matching the empty foreign-key
    // set in onValidateSchema.
    super.performClear(false, "assigned_hardware")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables and no views, so both maps stay empty and only assigned_hardware
    // is tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "assigned_hardware")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no type converters; it is still listed, with an empty list.
    _typeConvertersMap.put(AssignedHardwareDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, and createAutoMigrations likewise returns an empty list.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return mutableSetOf()
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  /**
   * Reading value runs the lazy initializer once; later calls return the same DAO.
   */
  public override fun hardwareDao(): AssignedHardwareDao = _hardwareDao.value
}
