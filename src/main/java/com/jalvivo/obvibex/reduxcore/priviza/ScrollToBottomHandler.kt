/*
 * Handles the ScrollToBottom screen action by asking the chat side effects to scroll; global state
 * is not read.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ScrollToBottomHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast throws ClassCastException if a different action type reaches this handler.
        action as PriviZaAction.Screen.ScrollToBottom
        dependencies.priviZaMiddleware.scrollToBottom()
    }
}
