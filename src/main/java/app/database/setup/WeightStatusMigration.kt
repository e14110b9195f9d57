/*
 * Adds weigh_in_status to WeightHistoryEntries. SQLite requires a default when adding a NOT NULL
 * column, so every existing row reads 'USUAL'.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WeightStatusMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `WeightHistoryEntries` " +
                "ADD COLUMN `weigh_in_status` TEXT NOT NULL DEFAULT 'USUAL'"
        )
    }
}
