/*
 * Handles RemoveDishFromLoggingList by passing the action's portion, logging source and logging
 * info, together with the current calorie tracker state, to removeDishFromLoggingList on the
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DishUpdateEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList,
        state: GlobalState
    ) {
        // with makes the middleware the receiver, so the call below resolves against it.
        with(dependencies.calorieTrackerMiddleware) {
            removeDishFromLoggingList(
                dishPortion = action.dishPortion,
                loggingSource = action.loggingSource,
                dishLoggingInfo = action.dishLoggingInfo,
                calorieTrackerState = state.calorieTrackerState
            )
        }
    }
}
