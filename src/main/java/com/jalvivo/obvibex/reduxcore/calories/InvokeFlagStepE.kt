/*
 * Handles FeedbackFormDiscardClick by passing the calorieTrackerState slice and the action's
 * confirmed flag to calorieTrackerBraleRoMiddleware.onFeedbackFormDiscardClick, whose result is
 * returned directly from reduce.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFlagStepE(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormDiscardClick, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormDiscardClick, state: GlobalState) {
        return facade.calorieTrackerBraleRoMiddleware.onFeedbackFormDiscardClick(
            state = state.calorieTrackerState,
            confirmed = action.confirmed
        )
    }
}
