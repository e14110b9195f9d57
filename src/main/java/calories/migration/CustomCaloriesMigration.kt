/*
 * Adds the CustomCaloriesEntries table for user-entered calorie items, keyed by a text entry id.
 */
package calories.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class CustomCaloriesMigration(
    startVersion: Int,
    endVersion: Int
) : CalorieMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a rerun a no-op, but an existing table of that name is left exactly
        // as it is, even with other columns.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `CustomCaloriesEntries` (
             `entry_id` TEXT NOT NULL, 
             `time_added` INTEGER NOT NULL,
             `name` TEXT NOT NULL, 
             `calories` REAL NOT NULL, 
             `meal_type` TEXT NOT NULL, 
             `date` TEXT NOT NULL, 
             `sync_status` TEXT NOT NULL, 
             PRIMARY KEY(`entry_id`))
            """
        )
    }
}
