/*
 * Describes a named serving whose amount is a Weight in grams.
 */
package app.calorietracker.domain

data class CalorieTrackerServing(
    val id: Long,
    val name: String,
    val amount: Weight,
)
