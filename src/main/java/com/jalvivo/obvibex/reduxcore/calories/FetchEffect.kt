package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for DishAction.AddMoreClicked; the AI scanner middleware receives the current
        // tracker state.
        action as CalorieTrackerAction.DishAction.AddMoreClicked
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onAddMoreClicked(state.calorieTrackerState)
    }
}
