/*
 * Handles FeedbackReset by delegating to calorieTrackerBraleRoMiddleware.resetFeedback with the
 * calorieTrackerState slice of GlobalState; the handler does not read the action's contents.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepI(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackReset, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackReset, state: GlobalState) {
            facade.calorieTrackerBraleRoMiddleware.resetFeedback(
                state = state.calorieTrackerState
            )
    }
}
