/*
 * Adds two tables for user-defined activities: CustomActivity, keyed by an integer id, and
 * CustomActivityHistory, keyed by a text uuid.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CustomActivityMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CustomActivity` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `met` REAL NOT NULL, `health_kit_category` TEXT NOT NULL, `is_countable` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        // History rows store custom_activity_id and their own title column, but no foreign key
        // ties them to CustomActivity. Deleting an activity therefore leaves its history rows in
        // place.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CustomActivityHistory` (`uuid` TEXT NOT NULL, `created_at` TEXT NOT NULL, `day` TEXT NOT NULL, `calories_burned` INTEGER NOT NULL, `duration_seconds` INTEGER NOT NULL, `custom_activity_id` INTEGER NOT NULL, `custom_activity_title` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`uuid`))"
        )
    }
}
