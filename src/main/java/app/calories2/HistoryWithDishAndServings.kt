/*
 * Pairs a history row with the dish whose id equals the row's dish_id, using @Embedded for the
 * row's fields and @Relation for the dish and its servings.
 */
package app.calories2

import app.calorietracker.entities.CalorieTrackerDishEntity
import androidx.room.Embedded
import androidx.room.Relation
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity

data class HistoryWithDishAndServings(
    @Embedded
    internal val history: CalorieTrackerDishHistoryEntity,
    @Relation(parentColumn = "dish_id", entityColumn = "id", entity = CalorieTrackerDishEntity::class)
    internal val dishWithServings: DishWithServings,
)
