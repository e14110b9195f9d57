package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishLoggingEvent.ExitConfirmed; the DishAction variant of ExitConfirmed goes
        // through the AI scanner middleware.
        action as CalorieTrackerAction.DishLoggingEvent.ExitConfirmed
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onExitConfirmed(state.calorieTrackerState)
    }
}
