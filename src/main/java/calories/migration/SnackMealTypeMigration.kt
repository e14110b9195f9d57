/*
 * Merges the two snack meal types into one, so a stored 'Morning_Snack' or 'afternoon_snack' both
 * become 'snack'.
 */
package calories.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class SnackMealTypeMigration(
    startVersion: Int,
    endVersion: Int
) : CalorieMigration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            UPDATE `CalorieTrackerDishHistory`
            SET `meal_type` = 'snack'
            WHERE `meal_type` COLLATE NOCASE IN ('morning_snack', 'afternoon_snack')
            """.trimIndent()
        )
    }
}
