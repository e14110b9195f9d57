/*
 * On LoggingOptionSelected, passes the option carried by the action, followed by the current
 * calorieTrackerState from GlobalState, to calorieTrackerMiddleware.saveAnalysis in that argument
 * order.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SaveAnalysisEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.LoggingOptionSelected, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.LoggingOptionSelected, state: GlobalState) {
    dependencies.calorieTrackerMiddleware.saveAnalysis(
      action.selectedLoggingOption,
      state.calorieTrackerState,
    )
  }
}
