/*
 * Handles GalleryPreviewErrorOccurred from the meal scanner actions by calling
 * onGalleryPreviewError on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NavigateEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewErrorOccurred, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.GalleryPreviewErrorOccurred, state: GlobalState) {
        // No error detail from the action and no state is forwarded; the call takes no arguments.
        dependencies.calorieTrackerBraleRoMiddleware.onGalleryPreviewError()
    }
}
