package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateMealNameEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Any other action throws ClassCastException here.
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionAction.CloseClicked
            state as GlobalState
            // Forwards the action's origin and whether a suggestion was sent, plus the current
            // tracker slice.
            calorieTrackerMiddleware.updateMealName(
                state = state.calorieTrackerState,
                from = action.from,
                wasSuggestionSent = action.wasSuggestionSent,
            )
        }
    }
}
