/*
 * Handles the AI meal scanner fail-screen-viewed action by asking the store's
 * calorieTrackerBraleRoMiddleware to clear search, passing only the calorie tracker slice of the
 * global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class ClearSearchEffect(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed,
        state: GlobalState,
    ) {
        host.calorieTrackerBraleRoMiddleware.clearSearch(state.calorieTrackerState)
    }
}
