package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenCameraPreviewEffect<InputState, S, A>(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: A, state: S) {
        with(deps) {
            // Only SyncRemoteHistory passes this cast; the middleware then receives just the
            // tracker slice.
            action as CalorieTrackerAction.SyncRemoteHistory
            state as GlobalState
            calorieTrackerMiddleware.openCameraPreview(state.calorieTrackerState)
        }
    }
}
