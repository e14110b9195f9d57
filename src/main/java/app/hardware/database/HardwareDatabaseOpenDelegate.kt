/*
 * Creates, drops and checks the schema of a single Room table, assigned_hardware, at database
 * version 1. Creation writes the table and a room_master_table row holding the identity hash
 * passed to the base constructor. Validation rebuilds the expected column set and compares it with
 * the schema read back for the live table. The open hook hands the connection to the database's
 * invalidation tracker, the migration hook removes FTS sync triggers, and two hooks are left
 * empty.
 */
package app.hardware.database

import androidx.room.RoomOpenDelegate
import app.schema.FtsTriggers
import app.schema.TableSchema
import app.sqlite.SQLiteConnection
import app.sqlite.execute
import com.jalvivo.obvibex.cyrinor.database.HardwareDatabase_Impl

/**
 * The first hash argument is the same string that a stores in room_master_table, so the two must
 * change together.
 */
class HardwareDatabaseOpenDelegate(
    val database: HardwareDatabase_Impl
) : RoomOpenDelegate(
    1,
    "72850b86b07cf81958fac852e3ad23fa",
    "c8fd4d875cebc08f942ce5f7152cf8d7"
) {
    // Creates the tables and stores the schema identity hash
    override fun a(connection: SQLiteConnection) {
        // Column types and NOT NULL flags here must match the Column entries built in g, or
        // validation fails.
        connection.execute(
            "CREATE TABLE IF NOT EXISTS `assigned_hardware` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `sku` TEXT NOT NULL, `activations_count` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `first_activation_time` INTEGER, `last_activation_time` INTEGER, `batch_date` INTEGER, `batch` TEXT, `initial_firmware` TEXT, `serial_number` TEXT, `hardware_version` TEXT, `band_version` TEXT, `strap_version` TEXT, `cover_version` TEXT, `package_version` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 with INSERT OR REPLACE keeps a single identity row, which is
        // overwritten if a runs again.
        connection.execute(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72850b86b07cf81958fac852e3ad23fa')"
        )
    }

    // Drops all tables
    override fun b(connection: SQLiteConnection) {
        // Only assigned_hardware is dropped, and room_master_table is left in place.
        connection.execute("DROP TABLE IF EXISTS `assigned_hardware`")
    }

    /**
     * Empty, so nothing runs at this hook.
     */
    override fun c(connection: SQLiteConnection) {
    }

    // Called when the database is opened
    override fun d(connection: SQLiteConnection) {
        database.internalInitInvalidationTracker(connection)
    }

    /**
     * Empty hook with no work done here.
     */
    override fun e(connection: SQLiteConnection) {
    }

    // Removes FTS sync triggers around a migration
    override fun f(connection: SQLiteConnection) {
        FtsTriggers.dropSyncTriggers(connection)
    }

    // Compares the expected table schema with the one found in the database
    override fun g(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Keyed by column name. For each entry, the last argument is true exactly for the NOT NULL
        // columns of the CREATE statement.
        val `_columnsAssignedHardware`: MutableMap<String, TableSchema.Column> = LinkedHashMap()
        // id is the only column given 1 as its first argument, and it is the table's primary key.
        `_columnsAssignedHardware`.put("id", TableSchema.Column(1, 1, "id", "TEXT", null, true))
        `_columnsAssignedHardware`.put("type", TableSchema.Column(0, 1, "type", "TEXT", null, true))
        `_columnsAssignedHardware`.put("sku", TableSchema.Column(0, 1, "sku", "TEXT", null, true))
        `_columnsAssignedHardware`.put("activations_count", TableSchema.Column(0, 1, "activations_count", "INTEGER", null, true))
        `_columnsAssignedHardware`.put("mac_address", TableSchema.Column(0, 1, "mac_address", "TEXT", null, true))
        `_columnsAssignedHardware`.put(
            "first_activation_time",
            TableSchema.Column(0, 1, "first_activation_time", "INTEGER", null, false)
        )
        `_columnsAssignedHardware`.put(
            "last_activation_time",
            TableSchema.Column(0, 1, "last_activation_time", "INTEGER", null, false)
        )
        `_columnsAssignedHardware`.put("batch_date", TableSchema.Column(0, 1, "batch_date", "INTEGER", null, false))
        `_columnsAssignedHardware`.put("batch", TableSchema.Column(0, 1, "batch", "TEXT", null, false))
        `_columnsAssignedHardware`.put("initial_firmware", TableSchema.Column(0, 1, "initial_firmware", "TEXT", null, false))
        `_columnsAssignedHardware`.put("serial_number", TableSchema.Column(0, 1, "serial_number", "TEXT", null, false))
        `_columnsAssignedHardware`.put("hardware_version", TableSchema.Column(0, 1, "hardware_version", "TEXT", null, false))
        `_columnsAssignedHardware`.put("band_version", TableSchema.Column(0, 1, "band_version", "TEXT", null, false))
        `_columnsAssignedHardware`.put("strap_version", TableSchema.Column(0, 1, "strap_version", "TEXT", null, false))
        `_columnsAssignedHardware`.put("cover_version", TableSchema.Column(0, 1, "cover_version", "TEXT", null, false))
        `_columnsAssignedHardware`.put("package_version", TableSchema.Column(0, 1, "package_version", "TEXT", null, false))
        // Both sets are empty because the table declares no foreign keys or indices, so the found
        // table must have none either to pass.
        val `_foreignKeysAssignedHardware`: Set<TableSchema.ForeignKey> = mutableSetOf<TableSchema.ForeignKey>()
        val `_indicesAssignedHardware`: Set<TableSchema.Index> = mutableSetOf<TableSchema.Index>()
        val `_infoAssignedHardware`: TableSchema = TableSchema(
            "assigned_hardware",
            `_columnsAssignedHardware`,
            `_foreignKeysAssignedHardware`,
            `_indicesAssignedHardware`
        )
        // Reads the schema the connection reports for assigned_hardware.
        val `_existingAssignedHardware`: TableSchema = TableSchema.Reader.read(connection, "assigned_hardware")
        // Any difference between the expected and found schema, as judged by TableSchema.equals,
        // fails validation.
        if (!`_infoAssignedHardware`.equals(`_existingAssignedHardware`)) {
            // The message names the entity class and prints both schemas to show the mismatch.
            return RoomOpenDelegate.ValidationResult(
                false,
                "assigned_hardware(com.jalvivo.obvibex.cyrinor.database.entity.AssignedHardwareEntity).\n" +
                        " Expected:\n" + `_infoAssignedHardware` + "\n" +
                        " Found:\n" + `_existingAssignedHardware`
            )
        }
        // A valid result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
