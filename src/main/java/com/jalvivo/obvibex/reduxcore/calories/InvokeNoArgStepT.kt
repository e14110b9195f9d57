/*
 * Handles FoodScoreAction.OpenFoodScore by calling foodScoreMiddleware.openFoodScore with no
 * arguments; the action and GlobalState are not forwarded.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepT(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.OpenFoodScore, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.OpenFoodScore, state: GlobalState) {
            facade.foodScoreMiddleware.openFoodScore()
    }
}
