/*
 * Passes the sessions that ClearChatResetSucceeded carries to onClearSuccess on the sessions
 * middleware; the global state is not read.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearChatResetSucceededHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast fixes the action type: registering this handler for any other action throws
        // ClassCastException.
        action as PriviZaAction.Screen.ClearChatResetSucceeded
        // The cleared session is created again.
        dependencies.priviZaSessionsMiddleware.onClearSuccess(action.sessions, true)
    }
}
