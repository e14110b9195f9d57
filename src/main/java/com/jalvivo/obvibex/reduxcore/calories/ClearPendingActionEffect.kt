/*
 * Maps AiMealScannerAction.GalleryPreviewScreenViewed to clearPendingAction on the BraleRo
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearPendingActionEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.AiMealScannerAction.GalleryPreviewScreenViewed
            state as GlobalState
            // No field of the action and no part of the state is read; the arrival of this action
            // is the only trigger for the call.
            calorieTrackerBraleRoMiddleware.clearPendingAction()
        }
    }
}
