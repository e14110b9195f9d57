package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearPendingActionEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Any other action fails this cast; nothing from the action is read, so the cast only
            // gates the call.
            action as CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed
            state as GlobalState
            calorieTrackerBraleRoMiddleware.clearPendingAction()
        }
    }
}
