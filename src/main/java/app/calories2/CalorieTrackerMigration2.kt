/*
 * Rebuilds the database schema in one step of a Room migration: it drops both views, adds the
 * CalorieTrackerAiImages table and then recreates both views from CalorieTrackerDishHistory and
 * CalorieTrackerDishes. The views are dropped before anything else so that the CREATE VIEW
 * statements later in the method can reuse their names.
 */
package app.calories2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The from and to versions are passed straight to Migration and are not checked here, so the
 * caller chooses which version step this runs for.
 */
class CalorieTrackerMigration2(
    from: Int,
    to: Int
) : Migration(from, to) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so both views must already exist, or this statement throws
        // and the migration fails.
        connection.execSQL("DROP VIEW CalorieTrackerHistoryView")
        connection.execSQL("DROP VIEW CalorieTrackerRecentSearchResultView")
        // IF NOT EXISTS leaves an existing CalorieTrackerAiImages table unchanged instead of
        // failing.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CalorieTrackerAiImages` (" +
                    "`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`url` TEXT NOT NULL, " +
                    "`creation_time` TEXT NOT NULL, " +
                    "`meal_type` TEXT NOT NULL, " +
                    "`is_success` INTEGER NOT NULL" +
                    ")"
        )
        // The inner join leaves out history rows that have no matching dish. For example, a
        // history row with dish_id 7 does not appear if there is no dish with id 7.
        connection.execSQL(
            "CREATE VIEW `CalorieTrackerHistoryView` AS " +
                    "SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n" +
                    "    CalorieTrackerDishHistory.time_added AS time_added_millis,\n" +
                    "    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n" +
                    "    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n" +
                    "    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n" +
                    "    CalorieTrackerDishes.serving_size AS serving_size\n" +
                    "    FROM CalorieTrackerDishHistory\n" +
                    "    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id"
        )
        // GROUP BY gives one row for each dish that has history. SQLite takes time_added and date
        // from an arbitrary history row in each group.
        connection.execSQL(
            "CREATE VIEW `CalorieTrackerRecentSearchResultView` AS " +
                    "SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n" +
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
