package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class DisableFeedbackEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.DishLoggingEvent.BarcodeScannerCloseClicked
    state as GlobalState
    // Closing the barcode scanner always turns feedback off; this handler never turns it back on.
    dependencies.calorieTrackerMiddleware.setFeedbackEnabled(false)
  }
}
