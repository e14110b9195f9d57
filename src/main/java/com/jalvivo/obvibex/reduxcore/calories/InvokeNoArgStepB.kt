package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepB<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val theAction = action as CalorieTrackerAction.DishAction.CloseFeedbackForm
        val theState = state as GlobalState
        // Only CloseFeedbackForm actions may reach this handler; the cast throws
        // ClassCastException for any other type.
        facade.calorieTrackerBraleRoMiddleware.closeFeedbackForm()
    }
}
