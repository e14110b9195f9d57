/*
 * Handles LoggingOptionsPopupViewed by passing the calorie tracker slice of GlobalState and the
 * resolved FendaDex state to calorieTrackerMiddleware.applyFocus; none of the action's fields are
 * read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class ApplyFocusEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.LoggingOptionsPopupViewed, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.LoggingOptionsPopupViewed, state: GlobalState) {
    dependencies.calorieTrackerMiddleware.applyFocus(
      state.calorieTrackerState,
      state.resolveFendaDexState(),
    )
  }
}
