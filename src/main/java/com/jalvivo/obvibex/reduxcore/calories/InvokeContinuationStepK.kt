package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepK<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.EditFoodClick
            val s = state as GlobalState
            // The food score edit click goes to foodScoreMiddleware, not to the AI scanner
            // middleware used by dish actions.
            facade.foodScoreMiddleware.onEditFoodClick(
                state = s.calorieTrackerState
            )
    }
}
