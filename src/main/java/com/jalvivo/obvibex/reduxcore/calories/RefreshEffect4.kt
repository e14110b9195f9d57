package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshEffect4<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.FoodAdded; the middleware call needs nothing from the action or
        // state.
        action as CalorieTrackerAction.DishAction.FoodAdded
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onFoodAdded()
    }
}
