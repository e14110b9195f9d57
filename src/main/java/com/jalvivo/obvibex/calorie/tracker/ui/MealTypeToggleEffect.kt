/*
 * Combines a meal type and its checked flag into one MealTypeToggle and passes it to the toggle
 * handler of the callbacks state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

/**
 * Side-effect for handling meal type toggle.
 */
internal class MealTypeToggleEffect(
    private val state: CalorieTrackerViewState.Callbacks,
    private val mealType: CalorieTrackerMealType,
    private val checked: Boolean
) {

    suspend operator fun invoke() {
        state.mealTypeToggled.handler(
            CalorieTrackerViewState.MealTypeToggle(
                mealType = mealType,
                checked = checked
            )
        )
    }
}
