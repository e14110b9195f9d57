package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepC<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackDisliked
        val s = state as GlobalState
        // Only the calorie tracker slice of GlobalState is passed on; the disliked action
        // contributes no data.
        facade.calorieTrackerBraleRoMiddleware.onFeedbackDisliked(
            state = s.calorieTrackerState
        )
    }
}
