/*
 * Adds the edited dish to the logging list and then leaves the screen. invoke builds a portion
 * with EditMealMapper.buildMealEntry and dispatches it through the mapper's dispatcher with the
 * dish view as its source. It then dispatches a back action.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

internal class AddMealClickedEffect(
    val editMealState: EditMealState,
    val mapper: EditMealMapper,
    val servingProps: CalorieTrackerEditMealViewState.ServingProps,
    val amount: Double,
    val measurementSystem: MeasurementSystem,
    val dishType: DishType,
) {
    suspend operator fun invoke() {
        val loggingType = editMealState.loggingState.loggingType
        // The logging type is passed on unchanged from the edit state, and no position in the
        // search results is given.
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.AddDishToLoggingList(
                dishPortion = EditMealMapper.buildMealEntry(editMealState, servingProps, amount, measurementSystem, dishType),
                loggingSource = CalorieTrackerLoggingSource.DISH_VIEW,
                loggingType = loggingType,
                dishNumInSearch = null,
            )
        )

        // This is dispatched only after the add action has been dispatched.
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
