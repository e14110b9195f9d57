/*
 * Forwards a DishRenamed action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoDishRenamedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.DishRenamed, GlobalState, ReduxAction> {
    /**
     * Passes the dish with its new name.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.DishRenamed, state: GlobalState) {
        // The dish and its name come from the action and the tracker slice from the global state;
        // CalorieTrackerReducer has no case for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onDishRenamed(action.dish, action.name, state.calorieTrackerState)
    }
}
