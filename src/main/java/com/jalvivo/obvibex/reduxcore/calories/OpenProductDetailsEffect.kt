package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenProductDetailsEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; the smart cast exposes isCameraAvailable
            // below.
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed
            state as GlobalState
            // Camera availability comes from the action, not from state.
            calorieTrackerBraleRoMiddleware.openProductDetails(
                isCameraAvailable = action.isCameraAvailable,
            )
        }
    }
}
