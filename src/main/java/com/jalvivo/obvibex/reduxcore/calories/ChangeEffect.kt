package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ChangeEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.RemoveLastDishClicked; goes to removeLastDish, which is separate
        // from the removeDish call used for RemoveDishClicked.
        action as CalorieTrackerAction.DishAction.RemoveLastDishClicked
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.removeLastDish(
            dish = action.dish,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
