/*
 * Meal categories, each with a distinct order number from 1 to 4.
 */
package com.jalvivo.obvibex.domaincalories.models

enum class CalorieTrackerMealType(val order: Int) {
    BREAKFAST(1),
    LUNCH(2),
    DINNER(3),
    SNACK(4)
}
