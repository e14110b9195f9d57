/*
 * Adds three nullable columns (batch_date, batch, initial_firmware) to assigned_hardware, moving
 * between whatever versions the caller passes in.
 */
package app.bracelets.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class AssignedHardwareBatchMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Existing rows get NULL in each new column, and SQLite rejects the ALTER if the column is
        // already there.
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `batch_date` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `batch` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `assigned_hardware` ADD COLUMN `initial_firmware` TEXT DEFAULT NULL")
    }
}
