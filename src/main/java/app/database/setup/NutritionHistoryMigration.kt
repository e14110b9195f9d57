package app.database.setup

import ec.b_2
import app.sqlite.a_2

class NutritionHistoryMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        // Rows written without a source get 'MOBILE_DEVICE'. Fats, carbs and proteins may be NULL,
        // but calories and dish_name must always be supplied.
        a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `NutritionHistory` (`record_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `fats` REAL, `carbs` REAL, `proteins` REAL, `calories` INTEGER NOT NULL, `dish_name` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        a_2.a(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `nutrition_record_index` ON `NutritionHistory` (`record_id`)"
        )
    }
}
