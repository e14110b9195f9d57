/*
 * Handles FeedbackFormCloseClicked by passing the calorieTrackerState slice and the action's
 * isSystemBack flag to calorieTrackerBraleRoMiddleware.onFeedbackFormCloseClicked; any difference
 * between a system back press and another close is left to the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepD(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormCloseClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormCloseClicked, state: GlobalState) {
        facade.calorieTrackerBraleRoMiddleware.onFeedbackFormCloseClicked(
            state = state.calorieTrackerState,
            isSystemBack = action.isSystemBack
        )
    }
}
