/*
 * Sends a retry to showFullScreenError with the full-screen error screen named in the action; the
 * cast on the action throws ClassCastException if any other action reaches this handler.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RetryMessageHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.RetryMessage
        // showFullScreenError tracks the reload tap and shows the loader.
        dependencies.priviZaMiddleware.showFullScreenError(action.screenName)
    }
}
