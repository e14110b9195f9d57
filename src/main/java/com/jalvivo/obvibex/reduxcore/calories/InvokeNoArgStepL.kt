package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepL(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.InfoBackClick, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.InfoBackClick, state: GlobalState) {
            // The info back click needs no state, so the GlobalState is not passed on.
            facade.foodScoreMiddleware.onInfoBackClick()
    }
}
