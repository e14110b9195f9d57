/*
 * Handles ShowError by passing the action's errorType to showErrorMessage on the chat side
 * effects.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShowErrorHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast smart-casts action so errorType is readable, and throws on a mismatch.
        action as PriviZaAction.Chat.ShowError
        dependencies.priviZaMiddleware.showErrorMessage(action.errorType)
    }
}
