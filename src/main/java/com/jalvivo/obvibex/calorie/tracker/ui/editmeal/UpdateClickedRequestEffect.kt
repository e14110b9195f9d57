/*
 * Builds a meal entry with the same EditMealMapper.buildMealEntry call that UpdateClickedEffect
 * uses, and dispatches it to update the dish in the logging list. Unlike that effect, it needs no
 * record id.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.ServingEvent
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

class UpdateClickedRequestEffect(
    private val mapper: EditMealMapper,
    private val input: EditMealState,
    private val props: CalorieTrackerEditMealViewState.ServingProps,
    private val amount: Double,
    private val measurementSystem: MeasurementSystem,
    private val dishType: DishType
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ServingEvent.UpdateDishInLoggingList(
                EditMealMapper.buildMealEntry(input, props, amount, measurementSystem, dishType)
            )
        )
    }
}
