/*
 * Meal categories for calorie entries; each one maps to a lowercase snake_case key, such as
 * morning_snack.
 */
package com.jalvivo.obvibex.data.calorie.common.local.entities

enum class CalorieTrackerMealTypeEntity(val mealTypeKey: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
    MORNING_SNACK("morning_snack"),
    AFTERNOON_SNACK("afternoon_snack"),
    OTHER("other");
}
