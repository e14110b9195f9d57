/*
 * Handles QueryResultSuccess by passing the action's search input and the dishes it found,
 * together with the current calorie tracker state, to onQueryResultSuccess on the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect3(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess,
        state: GlobalState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            onQueryResultSuccess(
                dishLoggingInput = action.searchInput,
                queryDishes = action.dishes,
                calorieTrackerState = state.calorieTrackerState,
            )
        }
    }
}
