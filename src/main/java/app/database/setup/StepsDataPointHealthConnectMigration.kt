/*
 * Adds a nullable health_connect_id column to the existing StepsDataPoint table, and existing rows
 * get NULL. A second run fails because the column already exists.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class StepsDataPointHealthConnectMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `StepsDataPoint` ADD COLUMN `health_connect_id` TEXT DEFAULT NULL"
        )
    }
}
