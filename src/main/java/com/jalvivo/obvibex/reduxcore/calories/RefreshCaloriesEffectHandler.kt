package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class RefreshCaloriesEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as CalorieTrackerAction.DishAction.RemoveAllDishClick
    state as GlobalState
    // Removes every dish with no confirmed flag; SubmitAllDishRemoval is the path that passes one.
    dependencies.calorieTrackerBraleRoMiddleware.removeAllDishes()
  }
}
