/*
 * Handles TrackChatClosed by passing the action's source to trackChatClosed on the chat side
 * effects.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TrackChatClosedHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast smart-casts action so source can be read, and fails on other types.
        action as PriviZaAction.Chat.TrackChatClosed
        dependencies.priviZaMiddleware.trackChatClosed(action.source)
    }

}
