/*
 * On SubmitAllDishRemoval, hands the current calorieTrackerState and the action's confirmed flag
 * to calorieTrackerBraleRoMiddleware.submitAllDishRemoval; no branching on confirmed happens in
 * this handler.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class UpdateServingsEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.SubmitAllDishRemoval, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.DishAction.SubmitAllDishRemoval, state: GlobalState) {
    dependencies.calorieTrackerBraleRoMiddleware.submitAllDishRemoval(
      state.calorieTrackerState,
      action.confirmed,
    )
  }
}
