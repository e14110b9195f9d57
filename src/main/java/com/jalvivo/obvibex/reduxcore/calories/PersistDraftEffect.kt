package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PersistDraftEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; the action's type becomes dishType, and
            // state is not read.
            action as CalorieTrackerAction.DishLoggingEvent.LoadSuggestions
            state as GlobalState
            calorieTrackerMiddleware.persistDraft(
                dishType = action.type,
            )
        }
    }
}
