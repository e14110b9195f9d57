package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearSelectionEffect2<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only CuisineTypeClicked passes this cast; the call takes no arguments from action or
            // state.
            action as CalorieTrackerAction.CuisineTypeClicked
            state as GlobalState
            calorieTrackerMiddleware.clearSelection()
        }
    }
}
