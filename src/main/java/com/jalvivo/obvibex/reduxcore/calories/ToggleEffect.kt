package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishLoggingEvent.ExitCancelled; the middleware receives the tracker state as of
        // this dispatch.
        action as CalorieTrackerAction.DishLoggingEvent.ExitCancelled
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onExitCancelled(state.calorieTrackerState)
    }
}
