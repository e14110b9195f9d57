/*
 * Handles BackClicked by calling goBack on the middleware reached through effects; the global
 * state is neither read nor changed, and NewPhotoReducer returns state unchanged.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BackClickedHandler<InputState, S, A>(@JvmField val effects: NewPhotoMiddleware) : ReduceHandler<NewPhotoAction.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewPhotoAction.BackClicked, state: GlobalState) {
        effects.middleware.goBack()
    }
}
