/*
 * Adds serving_id to dish history, isVerified to dishes and a new CalorieTrackerServings table,
 * dropping both dish views first and recreating them last with the same definitions as
 * CalorieTrackerAiImagesMigration. Both views must exist at startVersion, since DROP VIEW has no
 * IF EXISTS.
 */
package app.calories2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CalorieTrackerServingsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW CalorieTrackerHistoryView")
        connection.execSQL("DROP VIEW CalorieTrackerRecentSearchResultView")
        // Nullable, so existing history entries start with NULL here.
        connection.execSQL("ALTER TABLE `CalorieTrackerDishHistory` ADD COLUMN `serving_id` INTEGER DEFAULT NULL")
        // Existing dishes get 0, the default SQLite requires when adding a NOT NULL column.
        connection.execSQL("ALTER TABLE `CalorieTrackerDishes` ADD COLUMN `isVerified` INTEGER NOT NULL DEFAULT 0")
        // Deleting a dish deletes its servings when foreign keys are enforced. IF NOT EXISTS lets
        // this step pass if the table is already there, though the ALTER statements above would
        // still fail on a rerun.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerServings` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` REAL NOT NULL, `dish_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        // Uses the same inner join as the history view, so only dishes with history appear, one
        // row each.
        connection.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
    }
}
