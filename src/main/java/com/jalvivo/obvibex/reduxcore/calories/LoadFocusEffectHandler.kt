/*
 * On CalorieInfoClicked, calls calorieTrackerMiddleware.loadFocus with two values derived from
 * GlobalState, the resolved FendaDex state and the result of shouldShowAiCalorieTracker(); the
 * action's fields are not read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class LoadFocusEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieInfoClicked, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.CalorieInfoClicked, state: GlobalState) {
    dependencies.calorieTrackerMiddleware.loadFocus(
      state.resolveFendaDexState(),
      state.shouldShowAiCalorieTracker(),
    )
  }
}
