package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for AiMealScannerCaptureFlashlightTap; isOn is the only value forwarded to the
        // middleware.
        action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureFlashlightTap
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onFlashlightTapped(action.isOn)
    }
}
