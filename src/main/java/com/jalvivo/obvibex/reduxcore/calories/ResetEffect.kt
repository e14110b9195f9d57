/*
 * When the serving screen is viewed, passes the calorie tracker slice of the global state to
 * onServingScreenViewed on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.ServingEvent.ScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.ScreenViewed,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onServingScreenViewed(state.calorieTrackerState)
}
