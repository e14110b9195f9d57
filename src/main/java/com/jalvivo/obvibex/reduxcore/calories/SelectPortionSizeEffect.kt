package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SelectPortionSizeEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Other actions throw ClassCastException; the action's isNew is forwarded as
            // isAiMealScannerNew, and state is not read.
            action as CalorieTrackerAction.AiMealScannerAction.UpdateIsAiMealScannerNew
            state as GlobalState
            calorieTrackerBraleRoMiddleware.selectPortionSize(
                isAiMealScannerNew = action.isNew,
            )
        }
    }
}
