package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepG<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackFormViewed
        val s = state as GlobalState
        // Only CalorieTrackerState is forwarded; GlobalState is cast here just to reach that
        // slice.
        facade.calorieTrackerBraleRoMiddleware.onFeedbackFormViewed(
            state = s.calorieTrackerState
        )
    }
}
