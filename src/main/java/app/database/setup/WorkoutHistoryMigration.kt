/*
 * Extends WorkoutHistory with sync and source columns and creates BurntCaloriesHistory with a
 * unique index on its record_id.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WorkoutHistoryMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Each column is added in its own statement because SQLite's ALTER TABLE adds one column
        // at a time. The NOT NULL columns need the defaults given, and existing rows take them: 0
        // for synced and 'MOBILE_DEVICE' for source.
        connection.execSQL(
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `synced` INTEGER NOT NULL DEFAULT 0"
        )
        connection.execSQL(
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE'"
        )
        connection.execSQL(
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `health_connect_id` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `BurntCaloriesHistory` (`record_id` TEXT NOT NULL, `started_at` TEXT NOT NULL, `calories` INTEGER NOT NULL, `finished_at` TEXT NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `calories_record_index` ON `BurntCaloriesHistory` (`record_id`)"
        )
    }
}
