/*
 * Hands a RetakeClicked action to the BraleRo middleware held by the CalorieTrackerStore as a
 * scanner reset.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoRetakeClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.RetakeClicked, GlobalState, ReduxAction> {
    /**
     * A retake starts the scanner over.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.RetakeClicked, state: GlobalState) {
        // CalorieTrackerReducer also takes RetakeClicked, setting the AI search back to Idle and
        // clearing its photo URI.
        dependencies.calorieTrackerBraleRoMiddleware.resetScanner()
    }
}
