/*
 * Hands a PortionChanged action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoPortionChangedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.PortionChanged, GlobalState, ReduxAction> {
    /**
     * Passes the dish whose portion changed and the measurement system.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.PortionChanged, state: GlobalState) {
        // CalorieTrackerReducer also takes this action and swaps the dish whose display label
        // matches into the AI summary; the measurement system comes from the action, not the
        // state.
        dependencies.calorieTrackerBraleRoMiddleware.onDishPortionChanged(action.dish, state.calorieTrackerState, action.measurementSystem)
    }
}
