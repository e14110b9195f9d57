/*
 * Moves the calorie database from version 7 to 8. Both views are dropped, the
 * CustomCaloriesEntries table is removed, and both views are then rebuilt from
 * CalorieTrackerDishHistory and CalorieTrackerDishes. The spec's post-migrate hook runs last, on
 * the same connection.
 */
package com.jalvivo.obvibex.data.calories.local

import androidx.sqlite.execSQL

import androidx.room.migration.Migration

class CalorieTrackerMigration7To8 : Migration(7, 8) {

    /**
     * Only its onPostMigrate hook is used, after all the SQL has run.
     */
    private val autoMigrationSpec = CalorieTrackerDatabase.AutoMigrationSpecImpl()

    override fun migrate(connection: androidx.sqlite.SQLiteConnection) {
        // There is no IF EXISTS here, so this statement throws if either view is missing, and the
        // migration stops.
        connection.execSQL("DROP VIEW CalorieTrackerHistoryView")
        connection.execSQL("DROP VIEW CalorieTrackerRecentSearchResultView")
        connection.execSQL("DROP TABLE `CustomCaloriesEntries`")
        // The inner join gives one row for each history entry that has a matching dish, and it
        // drops entries whose dish_id matches no dish.
        connection.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id"
        )
        // GROUP BY gives one row per dish that appears in history. For a dish logged three times,
        // one row comes back, and SQLite takes its time and date from one of those three history
        // rows.
        connection.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id"
        )
        // Runs after both views are recreated, so the hook sees the finished version 8 schema.
        autoMigrationSpec.onPostMigrate(connection)
    }
}
