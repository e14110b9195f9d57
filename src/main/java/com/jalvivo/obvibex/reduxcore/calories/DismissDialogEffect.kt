package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissDialogEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only AmountChanged passes this cast; its fields are not read, only the tracker
            // slice.
            action as CalorieTrackerAction.ServingEvent.AmountChanged
            state as GlobalState
            calorieTrackerMiddleware.dismissDialog(state.calorieTrackerState)
        }
    }
}
