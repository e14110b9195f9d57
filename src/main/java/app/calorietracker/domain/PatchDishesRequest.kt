/*
 * Batches dish entries to add, update or remove; any list left unset defaults to empty.
 */
package app.calorietracker.domain

data class PatchDishesRequest(
    val newDishes: List<CalorieTrackerEntry.Dish> = emptyList(),
    val updateDishes: List<CalorieTrackerEntry.Dish> = emptyList(),
    val removeDishes: List<CalorieTrackerEntry.Dish> = emptyList(),
)
