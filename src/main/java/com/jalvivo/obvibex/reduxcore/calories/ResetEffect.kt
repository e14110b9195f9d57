package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetEffect<InputState, S, A : CalorieTrackerAction.ServingEvent.ScreenViewed>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.ServingEvent.ScreenViewed> {

    /**
     * Only the tracker slice is forwarded; the ScreenViewed action carries nothing that is read
     * here.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.ScreenViewed,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onServingScreenViewed(state.calorieTrackerState)
}
