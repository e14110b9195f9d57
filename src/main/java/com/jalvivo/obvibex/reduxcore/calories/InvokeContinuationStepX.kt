package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeContinuationStepX<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.AiMealScannerAction.OpenAiMealScanner
            val s = state as GlobalState
            // Opening the AI meal scanner takes no arguments; action and state are cast but not
            // forwarded.
            facade.calorieTrackerBraleRoMiddleware.openAiMealScanner()
    }
}
