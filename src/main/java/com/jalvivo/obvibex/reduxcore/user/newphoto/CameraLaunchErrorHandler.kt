/*
 * Handles CameraLaunchError by awaiting onCameraLaunchError on the middleware reached through
 * effects; NewPhotoReducer returns state unchanged for this action.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CameraLaunchErrorHandler<InputState, S, A>(@JvmField val effects: NewPhotoMiddleware) : ReduceHandler<NewPhotoAction.CameraLaunchError, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewPhotoAction.CameraLaunchError, state: GlobalState) {
        effects.middleware.onCameraLaunchError()
    }
}
