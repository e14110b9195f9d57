/*
 * Wraps the chosen meal type in MealTypeSelected and hands it to the meal-click handler's action.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

suspend fun CalorieTrackerViewState.Handlers.CalorieTrackerMealTypeRunner(mealType: CalorieTrackerMealType) =
    onMealClick.action(CalorieTrackerViewState.MealTypeSelected(mealType))
