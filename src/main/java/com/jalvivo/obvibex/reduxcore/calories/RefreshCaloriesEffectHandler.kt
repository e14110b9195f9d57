/*
 * On RemoveAllDishClick, calls calorieTrackerBraleRoMiddleware.removeAllDishes with no arguments;
 * the click alone triggers it, without reading action fields or GlobalState.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class RefreshCaloriesEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.RemoveAllDishClick, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.DishAction.RemoveAllDishClick, state: GlobalState) {
    dependencies.calorieTrackerBraleRoMiddleware.removeAllDishes()
  }
}
