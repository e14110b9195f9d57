package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReplaceEffect<InputState, S, A : CalorieTrackerAction.DishAction.MealAmountChanged>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.DishAction.MealAmountChanged> {

    /**
     * Passes the dish, its modified amount value and the tracker slice, in that order, to the
     * AI-scanner middleware.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.MealAmountChanged,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware
        .onMealAmountChanged(action.dish, action.valueModified, state.calorieTrackerState)

}
