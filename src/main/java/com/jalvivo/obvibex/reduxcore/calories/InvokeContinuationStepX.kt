package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepX(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.OpenAiMealScanner, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.OpenAiMealScanner, state: GlobalState) {
            // Opening the AI meal scanner takes no arguments; action and state are not
            // forwarded.
            facade.calorieTrackerBraleRoMiddleware.openAiMealScanner()
    }
}
