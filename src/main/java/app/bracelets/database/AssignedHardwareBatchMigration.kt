package app.bracelets.database

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.SchemaMigration

class AssignedHardwareBatchMigration(
    startVersion: Int,
    endVersion: Int
) : SchemaMigration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Each column is nullable with a NULL default, so existing rows need no values. Every ADD
        // COLUMN is its own statement.
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `batch_date` INTEGER DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `batch` INTEGER DEFAULT NULL")
        connection.execute("ALTER TABLE `assigned_hardware` ADD COLUMN `initial_firmware` TEXT DEFAULT NULL")
    }
}
