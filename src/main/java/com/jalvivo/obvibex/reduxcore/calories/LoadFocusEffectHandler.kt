package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class LoadFocusEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.CalorieInfoClicked
    state as GlobalState
    // Both arguments come from the whole GlobalState at call time; the CalorieInfoClicked action
    // contributes nothing.
    dependencies.calorieTrackerMiddleware.loadFocus(
      state.resolveFendaDexState(),
      state.shouldShowAiCalorieTracker(),
    )
  }
}
