package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for AiMealScannerAnalysisScreenViewed; the cast to GlobalState still throws if the
        // store passes other state.
        action as CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onAnalysisScreenViewed()
    }
}
