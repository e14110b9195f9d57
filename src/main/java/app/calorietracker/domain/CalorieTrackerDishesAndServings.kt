/*
 * Carries a list of dishes and a list of servings together in one value.
 */
package app.calorietracker.domain

data class CalorieTrackerDishesAndServings(
    val dishes: List<CalorieTrackerDish>,
    val servings: List<CalorieTrackerServing>,
)
