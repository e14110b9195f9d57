/*
 * Handles OpenSession by forwarding the action's session id to the chat side effects.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class OpenSessionHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // Besides checking the type, the cast smart-casts action so sessionId can be read on the
        // next line.
        action as PriviZaAction.Chat.OpenSession
        dependencies.priviZaMiddleware.openSession(action.sessionId)
    }
}
