package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.LogDishes; meal type and portions come from the action, not from
        // tracker state.
        action as CalorieTrackerAction.DishAction.LogDishes
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.logDishes(
            mealType = action.mealType,
            dishPortions = action.dishPortions,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
