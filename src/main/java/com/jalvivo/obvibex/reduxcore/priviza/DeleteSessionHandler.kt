/*
 * Handles a sessions Delete action by passing the current sessionsState to clearChat on the
 * sessions middleware; no field of the action is read.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeleteSessionHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast only checks the type; any other action throws ClassCastException.
        action as PriviZaSessionsAction.Delete
        // Deleting clears the active session of the current list.
        dependencies.priviZaSessionsMiddleware.clearChat(state.sessionsState)
    }
}
