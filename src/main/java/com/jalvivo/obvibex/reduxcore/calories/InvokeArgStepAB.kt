package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepAB<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.DishLoggingEvent.EditAmountFieldFocused
            val s = state as GlobalState
            // The whole action object is passed as focused rather than one of its fields, so the
            // middleware reads what it needs.
            facade.calorieTrackerMiddleware.onEditAmountFieldFocused(
                focused = a,
                state = s.calorieTrackerState
            )
    }
}
