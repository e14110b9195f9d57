/*
 * Handles the user picking another serving by position in states. It computes that serving's
 * amount through EditMealMapper, then dispatches a ServingChanged event carrying the index, the
 * previous and new amounts, and the measurement system.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerServing
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState.ServingProps
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.ServingEvent
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

internal class ServingIndexChangedEffect(
    private val mapper: EditMealMapper,
    private val states: kotlinx.collections.immutable.ImmutableList<CalorieTrackerEditMealViewState.ServingProps>,
    private val servings: List<CalorieTrackerServing>,
    private val servingInfo: CalorieTrackerDish,
    private val measurementSystem: MeasurementSystem,
    private val amount: Double
) {
    suspend operator fun invoke(index: Int) {
        // The index must lie within states; an out-of-range index throws before anything is
        // dispatched.
        val newAmount = EditMealMapper.getServingAmount(states[index], servings, servingInfo, measurementSystem)
        // Only unit-based servings are flagged as minimal weight.
        val isMinimalWeight = states[index] is ServingProps.ServingByUnit

        with(mapper) {
            actionDispatcher.dispatch(
                ServingEvent.ServingChanged(index, amount, newAmount, isMinimalWeight, measurementSystem)
            )
        }
    }
}
