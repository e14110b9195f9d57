/*
 * Handles PersistState by passing the current chat slice of global state to the chat side effects
 * for persisting.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PersistStateHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast fails fast if another action type is routed here.
        action as PriviZaAction.Chat.PersistState
        dependencies.priviZaMiddleware.persistState(state.priviZaChatState)
    }
}
