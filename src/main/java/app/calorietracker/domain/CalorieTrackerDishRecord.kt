/*
 * Bundles a dish with its servings, the optionally logged serving id and calories.
 */
package app.calorietracker.domain

data class CalorieTrackerDishRecord(
    val dish: CalorieTrackerDish,
    val servings: ArrayList<CalorieTrackerServing>,
    val loggedServingId: Long?,
    val loggedCalories: Calories,
)
