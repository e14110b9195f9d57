package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepG(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormViewed, state: GlobalState) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackFormViewed
        val s = state as GlobalState
        // Only CalorieTrackerState is forwarded; GlobalState is cast here just to reach that
        // slice.
        facade.calorieTrackerBraleRoMiddleware.onFeedbackFormViewed(
            state = s.calorieTrackerState
        )
    }
}
