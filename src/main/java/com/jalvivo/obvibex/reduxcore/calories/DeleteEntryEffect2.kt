package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEntryEffect2<InputState, S, A : CalorieTrackerAction.DishLoggingEvent.OpenSearch>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishLoggingEvent.OpenSearch> {

    /**
     * Opening search reads nothing from the action; the middleware receives only the current
     * calorie-tracker slice.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.OpenSearch,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.openSearch(state.calorieTrackerState)

}
