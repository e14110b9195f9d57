package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadDataEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.CameraErrorOccurred, state: GlobalState) {
// A camera error forwards no action field and no state to the middleware.
owner.calorieTrackerBraleRoMiddleware.onCameraError()
    }
}
