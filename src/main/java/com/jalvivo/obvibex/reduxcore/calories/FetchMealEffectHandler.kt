/*
 * Forwards AiMealScannerPhotoCaptureFailed to
 * calorieTrackerBraleRoMiddleware.onPhotoCaptureFailed, handing over only the action's reason;
 * GlobalState is not read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class FetchMealEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoCaptureFailed, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerPhotoCaptureFailed, state: GlobalState) {
    // The reason is passed on as it is, without wrapping or filtering here.
    dependencies.calorieTrackerBraleRoMiddleware.onPhotoCaptureFailed(action.reason)
  }
}
