/*
 * Describes a named serving size tied to one dish by dishId.
 */
package app.calorietracker.entities

data class CalorieTrackerServingEntity(
  val id: Long,
  val name: String,
  val size: Double,
  val dishId: Int
)
