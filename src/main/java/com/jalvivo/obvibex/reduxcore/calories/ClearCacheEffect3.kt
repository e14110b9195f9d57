/*
 * Forwards the barcode hint screen viewed action to onBarcodeHintScreenViewed on the tracker
 * middleware, without reading the action or the state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect3(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.BarcodeHintScreenViewed,
        state: GlobalState,
    ) {
        dependencies.calorieTrackerBraleRoMiddleware.onBarcodeHintScreenViewed()
    }
}
