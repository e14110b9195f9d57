package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SetAnalyzingStatusEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected
    state as GlobalState
    // Goes to calorieTrackerBraleRoMiddleware, not calorieTrackerMiddleware, passing the
    // selected gallery pictureUri unchanged.
    dependencies.calorieTrackerBraleRoMiddleware.onGalleryPhotoSelected(action.pictureUri)
  }
}
