/*
 * Updates a history dish by handing it unchanged to the repository's saveRecipe.
 */
package app.calories.continuations

import app.calorietracker.domain.CalorieTrackerEntry

internal suspend fun CalorieTrackerRepositoryImpl.updateHistoryDish(dish: CalorieTrackerEntry.Dish) {
    saveRecipe(
        dish = dish
    )
}
