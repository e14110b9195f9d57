package app.bracelets.database

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.SchemaMigration

class AssignedHardwareVersionMigration(
    startVersion: Int,
    endVersion: Int
) : SchemaMigration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Each statement adds one nullable column with a NULL default, so rows written earlier
        // stay readable. Rerunning fails because ADD COLUMN rejects a name that already exists.
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `serial_number` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `hardware_version` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `band_version` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `strap_version` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `cover_version` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `package_version` TEXT DEFAULT NULL")
    }
}
