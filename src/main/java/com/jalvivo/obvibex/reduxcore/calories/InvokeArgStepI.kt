package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepI<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishAction.FeedbackReset
            val s = state as GlobalState
            // Reset is delegated with the current calorie tracker state; this handler does not
            // change any state itself.
            facade.calorieTrackerBraleRoMiddleware.resetFeedback(
                state = s.calorieTrackerState
            )
    }
}
