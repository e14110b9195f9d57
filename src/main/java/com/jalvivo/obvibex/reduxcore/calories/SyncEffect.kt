package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.DishLoggingEvent.AmountFocusLost, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.AmountFocusLost,
        state: InputState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            // The whole action is forwarded rather than single fields, together with the current
            // calorie tracker state.
            onAmountFocusLost(action, state.calorieTrackerState)
        }
    }
}
