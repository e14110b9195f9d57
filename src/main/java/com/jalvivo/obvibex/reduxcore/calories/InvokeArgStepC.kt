/*
 * Handles FeedbackDisliked by calling calorieTrackerBraleRoMiddleware.onFeedbackDisliked with the
 * calorieTrackerState slice taken from GlobalState; none of the action's fields are forwarded.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepC(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackDisliked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackDisliked, state: GlobalState) {
        facade.calorieTrackerBraleRoMiddleware.onFeedbackDisliked(
            state = state.calorieTrackerState
        )
    }
}
