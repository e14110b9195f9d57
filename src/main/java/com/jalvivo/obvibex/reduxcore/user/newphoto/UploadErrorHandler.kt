/*
 * Handles UploadError by passing its Throwable to onUploadError on the middleware reached through
 * effects; NewPhotoReducer separately returns the upload state to Initial.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UploadErrorHandler<InputState, S, A>(@JvmField val effects: NewPhotoMiddleware) : ReduceHandler<NewPhotoAction.UploadError, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewPhotoAction.UploadError, state: GlobalState) {
        effects.middleware.onUploadError(action.error)
    }
}
