/*
 * Handles FoodScoreAction.EditFoodClick by passing the calorieTrackerState slice of GlobalState to
 * foodScoreMiddleware.onEditFoodClick; the action's contents are not read by this handler.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepK(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.EditFoodClick, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.EditFoodClick, state: GlobalState) {
            facade.foodScoreMiddleware.onEditFoodClick(
                state = state.calorieTrackerState
            )
    }
}
