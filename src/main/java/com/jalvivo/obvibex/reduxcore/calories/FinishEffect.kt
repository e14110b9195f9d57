/*
 * Forwards the meal scanner's barcode hint acknowledgement click to onBarcodeHintGotItClicked on
 * calorieTrackerBraleRoMiddleware, without reading the action or the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FinishEffect(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware.onBarcodeHintGotItClicked()

}
