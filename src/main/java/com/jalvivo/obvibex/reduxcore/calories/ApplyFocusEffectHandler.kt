package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class ApplyFocusEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.LoggingOptionsPopupViewed
    state as GlobalState
    // Same state and focus inputs as saveFocus but without the popup flag; focus is resolved fresh
    // on each call.
    dependencies.calorieTrackerMiddleware.applyFocus(
      state.calorieTrackerState,
      state.resolveFendaDexState(),
    )
  }
}
