package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class UpdateServingsEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.DishAction.SubmitAllDishRemoval
    state as GlobalState
    // Argument order is state, then the confirmed flag; the middleware receives confirmed whether
    // it is true or false.
    dependencies.calorieTrackerBraleRoMiddleware.submitAllDishRemoval(
      state.calorieTrackerState,
      action.confirmed,
    )
  }
}
