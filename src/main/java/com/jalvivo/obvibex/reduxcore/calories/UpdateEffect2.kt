/*
 * Sends the action's search input, with the calorie tracker slice of the global state, to
 * processSearchQuery on calorieTrackerMiddleware during dish logging.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.processSearchQuery(action.input, state.calorieTrackerState)

}
