/*
 * Handles AiMealScannerSelectFromGalleryClicked by calling selectFromGallery on the BraleRo
 * middleware; that call takes no arguments, so neither the action's fields nor global state reach
 * it.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.AiMealScannerAction.AiMealScannerSelectFromGalleryClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.AiMealScannerAction.AiMealScannerSelectFromGalleryClicked, state: GlobalState) {
        with(host.calorieTrackerBraleRoMiddleware) {
            selectFromGallery()
        }
    }
}
