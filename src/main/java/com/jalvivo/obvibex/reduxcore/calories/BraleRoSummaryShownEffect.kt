/*
 * Hands a SummaryShown action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoSummaryShownEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.SummaryShown, GlobalState, ReduxAction> {
    /**
     * Tells whether the shown summary came from the cache.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.SummaryShown, state: GlobalState) {
        // The tracker slice goes first and the action's fromCache flag second;
        // CalorieTrackerReducer has no case for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onSummaryShown(state.calorieTrackerState, action.fromCache)
    }
}
