/*
 * Turns a DeleteDishClicked action from dish logging into a deleteDish call on the calorie tracker
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DishLoggingDeleteDishClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.DeleteDishClicked, GlobalState, ReduxAction> {
    /**
     * Deletes the clicked dish portion.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.DeleteDishClicked, state: GlobalState) {
        // This is the same call MealEntryDishDeletedEffect makes, with the portion taken from
        // action.dishPortion and the tracker slice second.
        dependencies.calorieTrackerMiddleware.deleteDish(action.dishPortion, state.calorieTrackerState)
    }
}
