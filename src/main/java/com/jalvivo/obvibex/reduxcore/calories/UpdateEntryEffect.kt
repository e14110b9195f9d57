/*
 * Forwards CancelEditBottomSheetClicked to the middleware's onCancelEditClicked, passing the
 * action's isConfirmed flag first and the calorie tracker state second, which matches that
 * member's parameter order.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEntryEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.CancelEditBottomSheetClicked, state: GlobalState) {
owner.calorieTrackerMiddleware.onCancelEditClicked(action.isConfirmed, state.calorieTrackerState)
    }
}
