/*
 * On AmountFocusLost, passes the whole action and the current calorie tracker state to
 * onAmountFocusLost on the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.AmountFocusLost, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.AmountFocusLost,
        state: GlobalState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            onAmountFocusLost(action, state.calorieTrackerState)
        }
    }
}
