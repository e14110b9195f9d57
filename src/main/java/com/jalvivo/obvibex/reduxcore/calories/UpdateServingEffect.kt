package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateServingEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.RemoveDishClicked; action.dish is passed to removeDish as
        // dishPortionVolume, with current tracker state.
        action as CalorieTrackerAction.DishAction.RemoveDishClicked
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.removeDish(
            dishPortionVolume = action.dish,
            calorieTrackerState = state.calorieTrackerState
        )
    }
}
