/*
 * Handles ReportError by forwarding the action's errorType to reportError on the chat side
 * effects.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ReportErrorHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast smart-casts action so errorType is readable, and throws on other types.
        action as PriviZaAction.Chat.ReportError
        dependencies.priviZaMiddleware.reportError(action.errorType)
    }
}
