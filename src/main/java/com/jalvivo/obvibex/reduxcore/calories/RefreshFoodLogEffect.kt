package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshFoodLogEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // The cast only checks the action type; neither action nor state is passed to the
            // middleware.
            action as CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew
            state as GlobalState
            calorieTrackerBraleRoMiddleware.refreshFoodLog()
        }
    }
}
