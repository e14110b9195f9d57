package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetSearchEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for SearchResultAdded; the middleware gets tracker state as it stands when this
        // action is handled.
        action as CalorieTrackerAction.DishLoggingEvent.SearchResultAdded
        state as GlobalState
        dependencies.calorieTrackerMiddleware.onSearchResultAdded(state.calorieTrackerState)
    }
}
