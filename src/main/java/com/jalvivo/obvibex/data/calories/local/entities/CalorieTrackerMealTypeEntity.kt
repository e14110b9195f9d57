package com.jalvivo.obvibex.data.calories.local.entities

/**
 * A history entry's meal as stored. MealTypeMapper reads "breakfast", "lunch", "dinner" and
 * "other" as their own values and all three snack keys as SNACK.
 */
enum class CalorieTrackerMealTypeEntity {
    BREAKFAST,
    LUNCH,
    DINNER,
    SNACK,
    OTHER,
}
