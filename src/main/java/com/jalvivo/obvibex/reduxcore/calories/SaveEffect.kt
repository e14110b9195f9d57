/*
 * Handles AiMealScannerCaptureFlashlightTap by passing the action's isOn flag to
 * onFlashlightTapped on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureFlashlightTap, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureFlashlightTap, state: GlobalState) {
        // Only the flag from the action is forwarded; the global state is not read.
        dependencies.calorieTrackerBraleRoMiddleware.onFlashlightTapped(action.isOn)
    }
}
