/*
 * Holds recommended carbs, proteins and fats as Doubles, unlike the Int macros goal.
 */
package app.calorietracker.domain

data class CalorieTrackerRecommendedNutrients(
    val carbs: Double,
    val proteins: Double,
    val fats: Double,
)
