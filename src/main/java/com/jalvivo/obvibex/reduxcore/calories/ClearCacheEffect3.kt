package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect3<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed,
        state: InputState,
    ) {
        // Only notifies the AI scanner middleware that the barcode hint screen was shown. The
        // action and state are not read.
        dependencies.calorieTrackerBraleRoMiddleware.onBarcodeHintScreenViewed()
    }
}
