package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RequestReplyHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.RequestReply
        // A reply needs the companion's session: loadSessions creates it and connects the chat.
        dependencies.priviZaMiddleware.loadSessions()
    }
}
