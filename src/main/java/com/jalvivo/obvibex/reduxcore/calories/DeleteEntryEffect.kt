package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEntryEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerScreenViewed, state: GlobalState) {
// Only the camera-availability flag is forwarded. Global state is never read here.
owner.calorieTrackerMiddleware.onBarcodeScannerScreenViewed(action.isCameraAvailable)
    }
}
