package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FinishEffect<InputState, S, A : CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick> {

    /**
     * Dismissing the barcode hint reads neither action nor state; the scanner middleware call
     * takes no arguments.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.AiMealScannerAction.BarcodeHintGotItCLick,
        state: GlobalState
    ) = dependencies.calorieTrackerBraleRoMiddleware.onBarcodeHintGotItClicked()

}
