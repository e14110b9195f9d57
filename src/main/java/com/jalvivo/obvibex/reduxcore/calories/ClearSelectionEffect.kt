package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearSelectionEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.ExitConfirmed, which goes to the AI scanner middleware rather than
        // the DishLoggingEvent exit path.
        action as CalorieTrackerAction.DishAction.ExitConfirmed
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onExitConfirmed(
            backAction = action.backAction,
            calorieTrackerState = state.calorieTrackerState,
        )
    }
}
