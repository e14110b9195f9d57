/*
 * Rebuilds both calorie tables to a fixed column set and constraints. Because SQLite cannot change
 * columns or constraints in place, each table is renamed, recreated under its original name,
 * filled from the renamed copy and then dropped. The history table is rebuilt first, then the
 * dishes table its foreign key refers to.
 */
package calories.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class CalorieDishesMigration(
    startVersion: Int,
    endVersion: Int
) : CalorieMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite index names are global and stay with a renamed table, so without this drop the
        // later CREATE UNIQUE INDEX IF NOT EXISTS would find the old index and create nothing on
        // the new table.
        database.execSQL("DROP INDEX IF EXISTS `calories_entry_inner_id_index`")
        database.execSQL("ALTER TABLE CalorieTrackerDishHistory RENAME TO oldCalorieTrackerDishHistory")

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS CalorieTrackerDishHistory
             (`entry_id` TEXT NOT NULL,
             `date` TEXT NOT NULL,
             `time_added` INTEGER NOT NULL,
             `dish_id` INTEGER NOT NULL,
             `calories` REAL NOT NULL,
             `meal_type` TEXT NOT NULL,
             `sync_status` TEXT NOT NULL,
             PRIMARY KEY(`entry_id`),
             FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)
            """.trimIndent()
        )
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `calories_entry_inner_id_index` ON `CalorieTrackerDishHistory` (`entry_id`)")

        // SELECT * copies by position, so the old table must have exactly these seven columns in
        // this order; any old row that breaks a NOT NULL or the primary key makes the statement
        // fail.
        database.execSQL("INSERT INTO CalorieTrackerDishHistory SELECT * FROM oldCalorieTrackerDishHistory")
        database.execSQL("DROP TABLE oldCalorieTrackerDishHistory")

        database.execSQL("ALTER TABLE CalorieTrackerDishes RENAME TO oldCalorieTrackerDishes")

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS CalorieTrackerDishes
             (`id` INTEGER NOT NULL,
             `name` TEXT NOT NULL,
             `brand` TEXT NOT NULL,
             `image_url` TEXT,
             `calories_per_serving` REAL NOT NULL,
             `serving_size` REAL NOT NULL,
             `proteins` REAL NOT NULL,
             `fats` REAL NOT NULL,
             `carbs` REAL NOT NULL,
             `ingredients` TEXT NOT NULL,
             PRIMARY KEY(`id`))
            """.trimIndent()
        )

        // As with the history copy, the old dishes table must match these ten columns by count and
        // order.
        database.execSQL("INSERT INTO CalorieTrackerDishes SELECT * FROM oldCalorieTrackerDishes")
        database.execSQL("DROP TABLE oldCalorieTrackerDishes")
    }
}
