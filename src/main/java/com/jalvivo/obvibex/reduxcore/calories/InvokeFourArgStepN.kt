/*
 * Handles LoadFoodScoreDetails by forwarding the action's isReload and errorType, together with
 * the calorieTrackerState slice, to foodScoreMiddleware.loadFoodScoreDetails; the handler does not
 * branch on them, so any first-load versus reload handling is left to the middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFourArgStepN(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.LoadFoodScoreDetails, state: GlobalState) {
        val loadState = state.userState.userPropertiesState
        facade.foodScoreMiddleware.loadFoodScoreDetails(
            isReload = action.isReload,
            errorType = action.errorType,
            state = state.calorieTrackerState
        )
    }
}
