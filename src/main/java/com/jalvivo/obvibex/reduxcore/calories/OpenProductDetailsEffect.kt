/*
 * Translates AiMealScannerCaptureScreenViewed into openProductDetails on the BraleRo middleware,
 * forwarding whether the camera is available.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenProductDetailsEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed
            state as GlobalState
            // isCameraAvailable comes from the action, not from state, so the middleware works
            // from whatever value the dispatcher set when it created the action.
            calorieTrackerBraleRoMiddleware.openProductDetails(
                isCameraAvailable = action.isCameraAvailable,
            )
        }
    }
}
