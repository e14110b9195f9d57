/*
 * Maps a CameraPermissionGranted action onto the permission-result callback of the BraleRo
 * middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoCameraPermissionGrantedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.CameraPermissionGranted, GlobalState, ReduxAction> {
    /**
     * Reports the camera permission as granted.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.CameraPermissionGranted, state: GlobalState) {
        // Always true here; BraleRoCameraPermissionDeniedEffect calls the same method with false.
        dependencies.calorieTrackerBraleRoMiddleware.onCameraPermissionResult(granted = true)
    }
}
