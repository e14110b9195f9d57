/*
 * Holds the three lists built from recent records: one portion and one dish per record, plus every
 * record's servings flattened together.
 */
package app.calorie.goal

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.CalorieTrackerDishPortion

internal data class RecentDishResult(
        val dishPortions: ArrayList<CalorieTrackerDishPortion>,
        val dishes: ArrayList<CalorieTrackerDish>,
        val servings: ArrayList<CalorieTrackerServing>,
    )
