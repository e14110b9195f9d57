/*
 * Reacts to BackClicked by calling calorieTrackerMiddleware.clearAnalysis with no arguments, so
 * nothing from the action or from GlobalState reaches the middleware and the call is identical
 * every time.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class ClearAnalysisEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BackClicked, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.BackClicked, state: GlobalState) {
    action as CalorieTrackerAction.BackClicked
    state as GlobalState
    dependencies.calorieTrackerMiddleware.clearAnalysis()
  }
}
