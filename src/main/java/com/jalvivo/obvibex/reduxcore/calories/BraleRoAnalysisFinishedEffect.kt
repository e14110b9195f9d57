/*
 * Reacts to the AnalysisFinished action by handing two things to the analysis middleware: the
 * current calorie tracker slice of the global state and the action's fromCache flag. The effect
 * keeps no state between actions.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoAnalysisFinishedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.AnalysisFinished, GlobalState, ReduxAction> {
    /**
     * A finished analysis is a loaded summary, cached or not.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.AnalysisFinished, state: GlobalState) {
        dependencies.calorieTrackerBraleRoMiddleware.onSummaryLoaded(state.calorieTrackerState, action.fromCache)
    }
}
