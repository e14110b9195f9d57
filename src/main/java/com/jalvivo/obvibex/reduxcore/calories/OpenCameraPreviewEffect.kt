/*
 * Handles SyncRemoteHistory by calling openCameraPreview on the calorie tracker middleware with
 * the tracker state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenCameraPreviewEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.SyncRemoteHistory, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.SyncRemoteHistory, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.SyncRemoteHistory
            state as GlobalState
            // The action only selects this handler; none of its contents reach the middleware.
            calorieTrackerMiddleware.openCameraPreview(state.calorieTrackerState)
        }
    }
}
