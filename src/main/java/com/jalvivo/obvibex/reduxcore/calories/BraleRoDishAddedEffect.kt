/*
 * Forwards a DishAdded action to the BraleRo middleware held by the CalorieTrackerStore, handing
 * it the calorie tracker slice of the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoDishAddedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.DishAdded, GlobalState, ReduxAction> {
    /**
     * Only the tracker state is passed on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.DishAdded, state: GlobalState) {
        // The slice is passed whether it is Initial or Loaded, and CalorieTrackerReducer has no
        // case for DishAdded.
        dependencies.calorieTrackerBraleRoMiddleware.onDishAdded(state.calorieTrackerState)
    }
}
