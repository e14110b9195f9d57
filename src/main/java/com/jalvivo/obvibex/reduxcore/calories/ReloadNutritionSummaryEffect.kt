/*
 * Handles LoadShouldShowAiBarcodeHint by calling reloadNutritionSummary on the BraleRo middleware,
 * with no input from the action or the state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReloadNutritionSummaryEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.LoadShouldShowAiBarcodeHint, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.LoadShouldShowAiBarcodeHint, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.LoadShouldShowAiBarcodeHint
            state as GlobalState
            // The result of the call is not used here; reduce returns Unit whatever
            // reloadNutritionSummary produces.
            calorieTrackerBraleRoMiddleware.reloadNutritionSummary()
        }
    }
}
