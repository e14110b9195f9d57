package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConfirmDeletionEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless dispatched with DishAction.ScreenViewed.
            action as CalorieTrackerAction.DishAction.ScreenViewed
            state as GlobalState
            // Receives the tracker slice that is current at dispatch.
            calorieTrackerBraleRoMiddleware.confirmDeletion(state.calorieTrackerState)
        }
    }
}
