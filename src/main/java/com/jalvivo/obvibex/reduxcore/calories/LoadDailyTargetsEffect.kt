package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadDailyTargetsEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent
            state as GlobalState
            // The cast only checks the action type; nothing from the action reaches the
            // middleware.
            calorieTrackerMiddleware.loadDailyTargets(state.calorieTrackerState)
        }
    }
}
