/*
 * Saves edits to an already logged dish. It builds a meal entry from the edit state, serving
 * props, amount and measurement settings, then dispatches an update for the existing record.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

internal class UpdateClickedEffect(
    private val mapper: EditMealMapper,
    private val input: EditMealState,
    private val props: CalorieTrackerEditMealViewState.ServingProps,
    private val amount: Double,
    private val measurementSystem: MeasurementSystem,
    private val dishType: DishType
) {
    suspend operator fun invoke() {
        // Throws IllegalStateException when the state has no record id.
        val recordId = checkNotNull(input.recordId) { "recordId must be present" }
        val dishPortion = EditMealMapper.buildMealEntry(input, props, amount, measurementSystem, dishType)

        mapper.actionDispatcher.dispatch(DishLogAction.UpdateLoggedDish(recordId, dishPortion))
    }
}
