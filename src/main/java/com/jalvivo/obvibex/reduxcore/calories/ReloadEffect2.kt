package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReloadEffect2<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for GalleryPreviewConfirmClicked; the AI scanner middleware call takes nothing from
        // the action or state.
        action as CalorieTrackerAction.AiMealScannerAction.GalleryPreviewConfirmClicked
        state as GlobalState
        dependencies.calorieTrackerBraleRoMiddleware.onGalleryPreviewConfirmClicked()
    }
}
