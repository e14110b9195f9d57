/*
 * Maps a CameraPermissionDenied action onto the permission-result callback of the BraleRo
 * middleware held by the CalorieTrackerStore.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoCameraPermissionDeniedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.CameraPermissionDenied, GlobalState, ReduxAction> {
    /**
     * Reports the camera permission as denied.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.CameraPermissionDenied, state: GlobalState) {
        // Always false here; BraleRoCameraPermissionGrantedEffect calls the same method with true.
        dependencies.calorieTrackerBraleRoMiddleware.onCameraPermissionResult(granted = false)
    }
}
