/*
 * Forwards a DishRemoved action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoDishRemovedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.DishRemoved, GlobalState, ReduxAction> {
    /**
     * Passes the removed dish with the tracker state.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.DishRemoved, state: GlobalState) {
        // The dish comes from the action and the slice, Initial or Loaded, from the global state;
        // CalorieTrackerReducer leaves the state unchanged for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onDishRemoved(action.dish, state.calorieTrackerState)
    }
}
