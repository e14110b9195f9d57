/*
 * Hands a SummaryClosed action to the BraleRo middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoSummaryClosedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.SummaryClosed, GlobalState, ReduxAction> {
    /**
     * Only the tracker state is passed on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.SummaryClosed, state: GlobalState) {
        // The slice goes over whether Initial or Loaded; CalorieTrackerReducer leaves the AI
        // summary state in place for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onSummaryClosed(state.calorieTrackerState)
    }
}
