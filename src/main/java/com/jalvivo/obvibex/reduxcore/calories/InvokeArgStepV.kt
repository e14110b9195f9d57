/*
 * Handles ExitAiSummaryClicked by passing the action's backAction together with the
 * calorieTrackerState slice to calorieTrackerBraleRoMiddleware.onExitAiSummaryClicked, so the
 * middleware receives both values unchanged.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepV(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.ExitAiSummaryClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.ExitAiSummaryClicked, state: GlobalState) {
        facade.calorieTrackerBraleRoMiddleware.onExitAiSummaryClicked(
            backAction = action.backAction,
            state = state.calorieTrackerState
        )
    }
}
