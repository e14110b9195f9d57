package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetLoggingEffect<InputState, S, A : CalorieTrackerAction.DishAction.BackArrowClick>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishAction.BackArrowClick> {

    /**
     * Passes areDishesModified through unchanged to the AI-scanner middleware, together with the
     * current tracker slice.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.BackArrowClick,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onBackArrowClicked(state.calorieTrackerState, action.areDishesModified)

}
