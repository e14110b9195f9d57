package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SaveAnalysisEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.LoggingOptionSelected
    state as GlobalState
    // Saves with the chosen logging option plus the whole calorieTrackerState as it is when this
    // effect runs.
    dependencies.calorieTrackerMiddleware.saveAnalysis(
      action.selectedLoggingOption,
      state.calorieTrackerState,
    )
  }
}
