package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RetryEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for AddedFoodCartViewed; just the tracker state is forwarded, and nothing from the
        // action is read.
        action as CalorieTrackerAction.DishLoggingEvent.AddedFoodCartViewed
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onAddedFoodCartViewed(state.calorieTrackerState)
    }
}
