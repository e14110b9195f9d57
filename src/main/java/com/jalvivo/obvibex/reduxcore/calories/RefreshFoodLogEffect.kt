/*
 * Maps LoadIsAiMealScannerNew to refreshFoodLog on the BraleRo middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshFoodLogEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.LoadIsAiMealScannerNew
            state as GlobalState
            // The call takes no arguments and passes neither the action nor the tracker state, so
            // every dispatch of this action makes the same call.
            calorieTrackerBraleRoMiddleware.refreshFoodLog()
        }
    }
}
