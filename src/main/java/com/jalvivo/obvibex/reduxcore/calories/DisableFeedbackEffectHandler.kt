/*
 * On BarcodeScannerCloseClicked, calls calorieTrackerMiddleware.setFeedbackEnabled with the
 * constant false, so the outcome depends neither on the action's contents nor on GlobalState.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class DisableFeedbackEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked, state: GlobalState) {
    dependencies.calorieTrackerMiddleware.setFeedbackEnabled(false)
  }
}
