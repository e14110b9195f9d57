package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEffect<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.DishAction.EditModeRequested, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishAction.EditModeRequested,
        state: InputState,
    ) {
        // Passes the dish, whether edit mode was already on, and the calorie tracker state to the
        // AI scanner middleware.
        dependencies.calorieTrackerBraleRoMiddleware.onEditModeRequested(
            dish = action.dish,
            wasInEditMode = action.wasInEditMode,
            state = state.calorieTrackerState,
        )
    }
}
