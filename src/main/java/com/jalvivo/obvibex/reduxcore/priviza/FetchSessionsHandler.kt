/*
 * Handles the sessions Fetch action by calling onChatCleared on the sessions middleware, without
 * reading global state.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchSessionsHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast throws ClassCastException if any other action type is routed to this handler.
        action as PriviZaSessionsAction.Fetch
        dependencies.priviZaSessionsMiddleware.onChatCleared()
    }
}
