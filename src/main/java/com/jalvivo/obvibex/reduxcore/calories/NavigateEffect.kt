package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateEffect<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for GalleryPreviewErrorOccurred; the error call takes no details from the action or
        // state.
        action as CalorieTrackerAction.AiMealScannerAction.GalleryPreviewErrorOccurred
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onGalleryPreviewError()
    }
}
