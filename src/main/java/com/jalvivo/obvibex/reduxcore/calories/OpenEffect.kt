/*
 * Handles AiMealScannerAnalysisScreenViewed by calling onAnalysisScreenViewed on
 * calorieTrackerBraleRoMiddleware; no fields of the action or global state are passed.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed, state: GlobalState) {
        action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed
        state as GlobalState
        // Nothing from this dispatch is handed to the call.
        dependencies.calorieTrackerBraleRoMiddleware.onAnalysisScreenViewed()
    }
}
