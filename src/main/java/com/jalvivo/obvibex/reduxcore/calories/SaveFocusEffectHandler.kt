/*
 * On BarcodeScannerClicked, calls calorieTrackerMiddleware.saveFocus with the calorie tracker
 * state, the resolved FendaDex state and the action's isFromLoggingPopup flag, in that order, so
 * the middleware receives both state slices plus the flag.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler

public class SaveFocusEffectHandler(
  private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked, GlobalState, ReduxAction> {
  override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.BarcodeScannerClicked, state: GlobalState) {
    dependencies.calorieTrackerMiddleware.saveFocus(
      state.calorieTrackerState,
      state.resolveFendaDexState(),
      action.isFromLoggingPopup,
    )
  }
}
