/*
 * Handles UploadSuccess by reaching through the middleware to its NewPhotoEffects and calling
 * resetPhoto, ignoring the action and state.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class NewPhotoSideEffectHandler<InputState, S, A>(
    internal val middleware: NewPhotoMiddleware
) : ReduceHandler<NewPhotoAction.UploadSuccess, GlobalState, A> {

    override suspend fun reduce(action: NewPhotoAction.UploadSuccess, state: GlobalState) {
        middleware.middleware.resetPhoto()
    }
}
