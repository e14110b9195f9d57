/*
 * On the update-should-show-AI-barcode-hint action, asks the store's
 * calorieTrackerBraleRoMiddleware to refresh the diary; neither the action's fields nor the state
 * are passed along.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class RefreshDiaryEffect(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.UpdateShouldShowAiBarcodeHint, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.UpdateShouldShowAiBarcodeHint,
        state: GlobalState,
    ) {
        host.calorieTrackerBraleRoMiddleware.refreshDiary()
    }
}
