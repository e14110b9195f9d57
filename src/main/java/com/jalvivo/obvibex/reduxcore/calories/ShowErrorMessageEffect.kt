package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowErrorMessageEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException for any action but UpdateDishFromEditMeal.
            action as CalorieTrackerAction.DishAction.UpdateDishFromEditMeal
            state as GlobalState
            // Passes the action's dish id with the current tracker slice.
            calorieTrackerBraleRoMiddleware.updateDishFromEditMeal(
                uniqueDishId = action.uniqueDishId,
                state = state.calorieTrackerState,
            )
        }
    }
}
