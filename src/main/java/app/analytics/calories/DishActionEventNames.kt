/*
 * Maps each place a dish action can start to the screenName of the analytics events. Both
 * nutrition summary screens give nutrition_edit_meal_weight, and both dish details screens give
 * nutrition_edit_dish_view.
 */
package app.analytics.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerDishActionSource

fun CalorieTrackerDishActionSource.toEditEventName(): String =
    when (this) {
        CalorieTrackerDishActionSource.SUMMARY_SCREEN -> "edit_meal_weight"
        CalorieTrackerDishActionSource.NUTRITION_SUMMARY_SCREEN -> "nutrition_edit_meal_weight"
        CalorieTrackerDishActionSource.DISH_DETAILS_SCREEN,
        CalorieTrackerDishActionSource.NUTRITION_DISH_DETAILS_SCREEN,
        -> "nutrition_edit_dish_view"
        CalorieTrackerDishActionSource.NUTRITION_SUMMARY_EDIT_SCREEN -> "nutrition_edit_meal_weight"
    }
