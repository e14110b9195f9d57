package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect2<InputState, S, A : CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery> {

    /**
     * The raw query input goes to the middleware with the tracker slice; no trimming or filtering
     * happens here.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.ProcessSearchQuery,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.processSearchQuery(action.input, state.calorieTrackerState)

}
