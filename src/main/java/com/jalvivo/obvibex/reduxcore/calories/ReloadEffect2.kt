/*
 * Handles GalleryPreviewConfirmClicked from the meal scanner actions by calling
 * onGalleryPreviewConfirmClicked on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReloadEffect2(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewConfirmClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.GalleryPreviewConfirmClicked, state: GlobalState) {
        // Takes no arguments; neither the action nor the global state is read.
        dependencies.calorieTrackerBraleRoMiddleware.onGalleryPreviewConfirmClicked()
    }
}
