/*
 * Creates the NutritionHistory table, keyed by a text record_id, plus a unique index on that key.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class NutritionHistoryMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Fats, carbs and proteins may be NULL, while calories and dish_name are required; source
        // defaults to 'MOBILE_DEVICE' when an insert omits it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `NutritionHistory` (`record_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `fats` REAL, `carbs` REAL, `proteins` REAL, `calories` INTEGER NOT NULL, `dish_name` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `nutrition_record_index` ON `NutritionHistory` (`record_id`)"
        )
    }
}
