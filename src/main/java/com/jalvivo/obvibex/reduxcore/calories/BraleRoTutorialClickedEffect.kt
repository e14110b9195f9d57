/*
 * Hands a TutorialClicked action to the BraleRo middleware held by the CalorieTrackerStore, where
 * it lands on the tips click callback.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoTutorialClickedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.TutorialClicked, GlobalState, ReduxAction> {
    /**
     * Neither the action nor the state is read.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.TutorialClicked, state: GlobalState) {
        // CalorieTrackerReducer leaves the state unchanged for this action.
        dependencies.calorieTrackerBraleRoMiddleware.onTipsClicked()
    }
}
