package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class ClearAnalysisEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // Clearing the analysis is tied to BackClicked; any other action throws ClassCastException at
    // this cast.
    action as CalorieTrackerAction.BackClicked
    state as GlobalState
    dependencies.calorieTrackerMiddleware.clearAnalysis()
  }
}
