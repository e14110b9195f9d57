package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleFavouriteEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only ExitPopupClick passes this cast; its isExit flag is the only value forwarded.
            action as CalorieTrackerAction.DishAction.ExitPopupClick
            state as GlobalState
            calorieTrackerBraleRoMiddleware.toggleFavourite(
                isExit = action.isExit,
            )
        }
    }
}
