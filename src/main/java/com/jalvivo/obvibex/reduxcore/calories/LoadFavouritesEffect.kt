package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadFavouritesEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; the smart cast exposes error.
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCapturedPhotoError
            state as GlobalState
            // Only the error is forwarded; state is not read.
            calorieTrackerBraleRoMiddleware.handleCapturedPhotoError(
                error = action.error,
            )
        }
    }
}
