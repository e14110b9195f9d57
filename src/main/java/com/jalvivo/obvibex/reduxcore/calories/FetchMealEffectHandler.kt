package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class FetchMealEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoCaptureFailed
    state as GlobalState
    // Forwards only the capture failure reason to the scanner middleware; no calorieTrackerState
    // or focus data is passed.
    dependencies.calorieTrackerBraleRoMiddleware.onPhotoCaptureFailed(action.reason)
  }
}
