/*
 * Pairs a liked dish with the time it was added, in milliseconds.
 */
package app.mealplan3

import app.mealplan.MealPlanDish

data class LikedDishHistoryEntry(
    val timeAddedMillis: Long,
    val dish: MealPlanDish,
)
