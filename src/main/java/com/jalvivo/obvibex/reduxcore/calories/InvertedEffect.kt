package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class InvertedEffect<InputState, S, A : CalorieTrackerAction.DishAction.CancelEditClicked>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishAction.CancelEditClicked> {

    /**
     * The flag is negated: the middleware's second argument is true exactly when the action says
     * editing cannot be canceled.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.CancelEditClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onCancelEditClicked(state.calorieTrackerState, !action.canBeCanceled, action.areDishesModified)

}
