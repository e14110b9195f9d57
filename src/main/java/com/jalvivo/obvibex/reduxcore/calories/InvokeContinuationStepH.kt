package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepH<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishAction.FeedbackLiked
            val s = state as GlobalState
            // Liked feedback carries no payload, so the middleware receives just the current
            // calorie tracker state.
            facade.calorieTrackerBraleRoMiddleware.onFeedbackLiked(
                state = s.calorieTrackerState
            )
    }
}
