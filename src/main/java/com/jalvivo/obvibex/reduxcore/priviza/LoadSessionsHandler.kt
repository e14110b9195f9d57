/*
 * Handles the sessions Load action by passing the sessions slice of global state to the sessions
 * middleware.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadSessionsHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast fails with ClassCastException on a mismatched action.
        action as PriviZaSessionsAction.Load
        dependencies.priviZaSessionsMiddleware.loadSessions(state.sessionsState)
    }
}
