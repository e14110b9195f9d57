package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SetFlagEffect4<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for BackClickedEvent; isSystemBack lets the middleware tell a system back from
        // other back clicks.
        action as CalorieTrackerAction.DishLoggingEvent.BackClickedEvent
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onBackClicked(
            calorieTrackerState = state.calorieTrackerState,
            isSystemBack = action.isSystemBack
        )
    }
}
