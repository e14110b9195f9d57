package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ExportMealLogEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Throws ClassCastException unless registered for UpdateLoggedDish.
            action as CalorieTrackerAction.DishLogAction.UpdateLoggedDish
            state as GlobalState
            // The action's id is passed as uniqueDishId, together with its portion and the current
            // tracker slice.
            calorieTrackerMiddleware.exportMealLog(
                uniqueDishId = action.id,
                dishPortion = action.dishPortion,
                state = state.calorieTrackerState,
            )
        }
    }
}
