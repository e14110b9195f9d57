/*
 * Handles PhotoSourceSelected by passing the chosen source to trackPhotoSource on the middleware
 * reached through effects, while NewPhotoReducer separately starts a new Content for that source.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class PhotoSourceSelectedHandler<InputState, S, A>(@JvmField val effects: NewPhotoMiddleware) : ReduceHandler<NewPhotoAction.PhotoSourceSelected, GlobalState, ReduxAction> {
    override suspend fun reduce(action: NewPhotoAction.PhotoSourceSelected, state: GlobalState) {
        effects.middleware.trackPhotoSource(action.source)
    }
}
