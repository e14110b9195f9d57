package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepG(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormViewed, state: GlobalState) {
        // Only CalorieTrackerState is forwarded; GlobalState is read here just to reach that
        // slice.
        facade.calorieTrackerBraleRoMiddleware.onFeedbackFormViewed(
            state = state.calorieTrackerState
        )
    }
}
