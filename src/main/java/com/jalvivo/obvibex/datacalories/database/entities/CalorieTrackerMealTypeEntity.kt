/*
 * Enumerates meal types for calorie tracker entities, each paired with a lowercase snake_case key
 * string.
 */
package com.jalvivo.obvibex.datacalories.database.entities

enum class CalorieTrackerMealTypeEntity(val mealTypeKey: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
    MORNING_SNACK("morning_snack"),
    AFTERNOON_SNACK("afternoon_snack"),
    OTHER("other")
}
