package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadServingEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies
) : ReduceHandler<InputState, CalorieTrackerAction.DishLogAction.RemoveLoggedDish, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLogAction.RemoveLoggedDish,
        state: InputState,
    ) {
        with(dependencies.calorieTrackerMiddleware) {
            // The action's id is the logged dish to remove. The middleware also receives the
            // current calorie tracker state.
            removeLoggedDish(
                loggedDishId = action.id,
                calorieTrackerState = state.calorieTrackerState
            )
        }
    }
}
