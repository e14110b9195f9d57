/*
 * On a CameraErrorOccurred scanner action, calls onCameraError on the store's
 * calorieTrackerBraleRoMiddleware with no arguments; neither the action's contents nor the global
 * state are read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadDataEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred, state: GlobalState) {
owner.calorieTrackerBraleRoMiddleware.onCameraError()
    }
}
