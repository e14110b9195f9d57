package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepL<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.InfoBackClick
            val s = state as GlobalState
            // The info back click needs no state, so the cast GlobalState is not passed on.
            facade.foodScoreMiddleware.onInfoBackClick()
    }
}
