/*
 * Creates the DailyStepsStats table with three indexes and rebuilds TotalSteps so that created_at
 * becomes its primary key, keeping only the steps and created_at columns.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DailyStepsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Because date is the primary key, each date holds at most one row; the unique index below
        // also requires uuid to differ across rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `DailyStepsStats` (" +
                "`date` TEXT NOT NULL, " +
                "`uuid` TEXT NOT NULL, " +
                "`steps_count` INTEGER NOT NULL, " +
                "`is_synced_with_server` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `daily_stats_date_index` " +
                "ON `DailyStepsStats` (`date`)"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `daily_steps_uuid_index` " +
                "ON `DailyStepsStats` (`uuid`)"
        )
        // This non-unique index lets lookups by the sync flag use an index instead of scanning the
        // whole table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `daily_stats_synced_index` " +
                "ON `DailyStepsStats` (`is_synced_with_server`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_TotalSteps` (`steps` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`created_at`))"
        )
        // If the old TotalSteps holds two rows with the same created_at, this insert breaks the
        // new primary key and fails, which stops the migration.
        connection.execSQL(
            "INSERT INTO `_new_TotalSteps` (`steps`,`created_at`) SELECT `steps`,`created_at` FROM `TotalSteps`"
        )
        connection.execSQL("DROP TABLE `TotalSteps`")
        connection.execSQL("ALTER TABLE `_new_TotalSteps` RENAME TO `TotalSteps`")
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `total_steps_date_index` " +
                "ON `TotalSteps` (`created_at`)"
        )
    }
}
