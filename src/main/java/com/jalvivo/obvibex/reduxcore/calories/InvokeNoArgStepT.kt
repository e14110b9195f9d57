package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepT<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.OpenFoodScore
            val s = state as GlobalState
            // Opening food score takes no arguments, so neither action nor state data is passed
            // on.
            facade.foodScoreMiddleware.openFoodScore()
    }
}
