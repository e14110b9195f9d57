/*
 * Handles FeedbackLiked by calling calorieTrackerBraleRoMiddleware.onFeedbackLiked with the
 * calorieTrackerState slice taken from GlobalState; no fields of the action are forwarded.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepH(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackLiked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackLiked, state: GlobalState) {
            facade.calorieTrackerBraleRoMiddleware.onFeedbackLiked(
                state = state.calorieTrackerState
            )
    }
}
