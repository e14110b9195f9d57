package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncWithServerEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless registered for BackToCalorieTrackerClicked.
            action as CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked
            state as GlobalState
            // This goes to foodScoreMiddleware, not the tracker middlewares; updateExisting is
            // fixed for this action.
            foodScoreMiddleware.syncWithServer(
                state = state.calorieTrackerState,
                updateExisting = false,
            )
        }
    }
}
