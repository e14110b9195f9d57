/*
 * Forwards the selected meal type to the meal-type-selected handler of the callbacks state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

/**
 * Side-effect for handling meal type selection.
 */
internal class MealTypeSelectedEffect(
    private val state: CalorieTrackerViewState.Callbacks,
    private val mealType: CalorieTrackerMealType
) {

    suspend operator fun invoke() {
        state.mealTypeSelected.handler(mealType)
    }
}
