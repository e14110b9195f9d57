/*
 * Adds a non-null default_serving_type text column to CalorieTrackerDishes and rebuilds the two
 * views that read that table. All statements run in sequence on the one connection Room passes in:
 * both views are dropped, the table is altered, then the history view and the recent-search view
 * are created again under the same names. The version pair comes from the constructor, so the same
 * class can be registered for whichever schema step needs this change.
 */
package app.calories2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CalorieTrackerMigration(oldVersion: Int, newVersion: Int) :
    Migration(oldVersion, newVersion) {

    override fun migrate(connection: SQLiteConnection) {
        with(connection) {
            // DROP VIEW without IF EXISTS makes the migration fail if either view is already gone.
            // The views are recreated only after the ALTER TABLE, so their definitions are rebuilt
            // against the altered table.
            execSQL("DROP VIEW CalorieTrackerHistoryView")
            execSQL("DROP VIEW CalorieTrackerRecentSearchResultView")
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
            // every existing dish row gets 'solid'.
            execSQL(
                "ALTER TABLE `CalorieTrackerDishes` ADD COLUMN `default_serving_type` TEXT NOT NULL DEFAULT 'solid'"
            )
            // One row per history entry with its dish's name and serving data. The inner join
            // drops entries whose dish_id matches no dish.
            execSQL(
                "CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n" +
                    "    CalorieTrackerDishHistory.time_added AS time_added_millis,\n" +
                    "    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n" +
                    "    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n" +
                    "    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n" +
                    "    CalorieTrackerDishes.serving_size AS serving_size\n" +
                    "    FROM CalorieTrackerDishHistory\n" +
                    "    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id"
            )
            // GROUP BY gives one row per dish that has at least one history entry. time_added and
            // date come from whichever row of the group SQLite picks, since no aggregate chooses
            // one.
            execSQL(
                "CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n" +
                    "    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n" +
                    "    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n" +
                    "    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n" +
                    "    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n" +
                    "    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n" +
                    "    FROM CalorieTrackerDishes\n" +
                    "    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n" +
                    "    GROUP BY CalorieTrackerDishes.id"
            )
        }
    }
}
