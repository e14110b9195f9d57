/*
 * Forwards a LogClicked action to the BraleRo middleware held by the CalorieTrackerStore as a
 * log-meal click.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoLogClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.LogClicked, GlobalState, ReduxAction> {
    /**
     * Only the tracker state is passed on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.LogClicked, state: GlobalState) {
        // The slice is passed whether Initial or Loaded; CalorieTrackerReducer leaves the state
        // unchanged for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onLogMealClicked(state.calorieTrackerState)
    }
}
