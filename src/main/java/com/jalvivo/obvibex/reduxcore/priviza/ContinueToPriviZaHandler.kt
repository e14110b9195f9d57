package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ContinueToPriviZaHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaEvent.ContinueToPriviZa
        // From the splash into the chat: loadChatHistory authorizes the chat and tracks its view.
        dependencies.priviZaMiddleware.loadChatHistory()
    }
}
