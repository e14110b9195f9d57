package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect3<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess,
        state: InputState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            // Hands the original logging input and the dishes returned for the query to the
            // middleware, with the current tracker state.
            onQueryResultSuccess(
                dishLoggingInput = action.input,
                queryDishes = action.dishes,
                calorieTrackerState = state.calorieTrackerState,
            )
        }
    }
}
