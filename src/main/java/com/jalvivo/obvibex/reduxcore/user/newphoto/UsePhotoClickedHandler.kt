/*
 * Handles UsePhotoClicked by reading the user's current ProfilePhotoState from the global state
 * and passing it to uploadPhoto on the middleware reached through effects.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UsePhotoClickedHandler<InputState, S, A>(@JvmField val effects: NewPhotoMiddleware) : ReduceHandler<NewPhotoAction.UsePhotoClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewPhotoAction.UsePhotoClicked, state: GlobalState) {
        val newState = state.userState.profilePhotoState
        effects.middleware.uploadPhoto(newState)
    }
}
