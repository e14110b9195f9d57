/*
 * Handles FoodScoreAction.Viewed by handing the calorieTrackerState slice of GlobalState to
 * foodScoreMiddleware.onFoodScoreViewed on the injected CalorieTrackerStore; no field of the
 * action is passed along.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeArgStepM(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.Viewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.Viewed, state: GlobalState) {
            val a = action as CalorieTrackerAction.FoodScoreAction.Viewed
            val s = state as GlobalState
            facade.foodScoreMiddleware.onFoodScoreViewed(
                state = s.calorieTrackerState
            )
    }
}
