package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFlagStepE<
        InputState,
        S,
        A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackFormDiscardClick
        val s = state as GlobalState
        // Returning this call compiles only because it yields Unit, which matches reduce's
        // implicit Unit return type.
        return facade.calorieTrackerBraleRoMiddleware.onFeedbackFormDiscardClick(
            state = s.calorieTrackerState,
            confirmed = a.confirmed
        )
    }
}
