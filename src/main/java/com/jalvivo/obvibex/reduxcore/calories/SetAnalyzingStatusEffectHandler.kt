/*
 * Handles AiMealScannerGalleryPhotoSelected by forwarding the action's path to
 * onGalleryPhotoSelected; GlobalState is accepted but never read, so the call depends only on the
 * action.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Holds no state of its own beyond the CalorieTrackerStore it reads the middleware from.
 */
public class SetAnalyzingStatusEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerGalleryPhotoSelected, state: GlobalState) {
    // Goes to calorieTrackerBraleRoMiddleware, not calorieTrackerMiddleware, passing the
    // selected gallery pictureUri unchanged.
    dependencies.calorieTrackerBraleRoMiddleware.onGalleryPhotoSelected(action.path)
  }
}
