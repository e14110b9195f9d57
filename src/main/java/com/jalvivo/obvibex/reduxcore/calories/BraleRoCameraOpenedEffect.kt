/*
 * Turns a CameraOpened action into a camera permission request on the BraleRo middleware held by
 * the CalorieTrackerStore; neither the action nor the global state is read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class BraleRoCameraOpenedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.BraleRoAction.CameraOpened, GlobalState, ReduxAction> {
    /**
     * Opening the camera asks for its permission.
     */
    override suspend fun reduce(action: CalorieTrackerAction.BraleRoAction.CameraOpened, state: GlobalState) {
        dependencies.calorieTrackerBraleRoMiddleware.requestCameraPermission()
    }
}
