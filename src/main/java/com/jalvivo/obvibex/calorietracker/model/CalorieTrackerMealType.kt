/*
 * Meal types, each with an explicit order from 1 for breakfast to 4 for snack.
 */
package com.jalvivo.obvibex.calorietracker.model

internal enum class CalorieTrackerMealType(val order: Int) {
    BREAKFAST(1), LUNCH(2), DINNER(3), SNACK(4);
}
