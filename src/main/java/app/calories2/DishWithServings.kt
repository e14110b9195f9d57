/*
 * Pairs one dish row with the serving rows that the DAO loads return alongside it.
 */
package app.calories2

import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerServingEntity

data class DishWithServings(
    val dish: CalorieTrackerDishEntity,
    val servings: List<CalorieTrackerServingEntity>,
)
