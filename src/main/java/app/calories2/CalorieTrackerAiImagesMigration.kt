/*
 * Adds is_barcode and logging_time to CalorieTrackerAiImages, dropping both dish views first and
 * recreating them last. DROP VIEW has no IF EXISTS, so the migration fails unless both views exist
 * at startVersion.
 */
package app.calories2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CalorieTrackerAiImagesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW CalorieTrackerHistoryView")
        connection.execSQL("DROP VIEW CalorieTrackerRecentSearchResultView")
        // SQLite needs a non-null default to add a NOT NULL column, so every existing row gets 0.
        connection.execSQL("ALTER TABLE `CalorieTrackerAiImages` ADD COLUMN `is_barcode` INTEGER NOT NULL DEFAULT 0")
        // Nullable with no value, so existing rows read NULL.
        connection.execSQL("ALTER TABLE `CalorieTrackerAiImages` ADD COLUMN `logging_time` INTEGER DEFAULT NULL")
        // The inner join leaves out history rows whose dish_id matches no dish.
        connection.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        // Gives one row per dish with at least one history entry. SQLite takes the ungrouped
        // history columns from an arbitrary row of that dish's group.
        connection.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
    }
}
