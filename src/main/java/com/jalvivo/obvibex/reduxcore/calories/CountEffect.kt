package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CountEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for FoodScoreInfoClicked; routed to the food score middleware rather than the
        // tracker middlewares.
        action as CalorieTrackerAction.FoodScoreAction.FoodScoreInfoClicked
        state as GlobalState
        dependencies.foodScoreMiddleware.onFoodScoreInfoClicked(state.calorieTrackerState)
    }
}
