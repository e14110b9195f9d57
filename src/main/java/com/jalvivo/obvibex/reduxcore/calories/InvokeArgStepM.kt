package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepM<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.Viewed
            val s = state as GlobalState
            // The action must be FoodScoreAction.Viewed; any other type makes the cast throw
            // ClassCastException.
            facade.foodScoreMiddleware.onFoodScoreViewed(
                state = s.calorieTrackerState
            )
    }
}
