package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class SaveFocusEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked
    state as GlobalState
    // Argument order matters: calorie tracker state, resolved feature focus, then whether the
    // scanner was opened from the logging popup.
    dependencies.calorieTrackerMiddleware.saveFocus(
      state.calorieTrackerState,
      state.resolveFendaDexState(),
      action.isFromLoggingPopup,
    )
  }
}
