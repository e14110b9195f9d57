/*
 * Forwards ShareMessage's click count and label to trackMessageSent on priviZaMiddleware; nothing
 * else runs, and the GlobalState passed in is not read.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ShareMessageHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.ShareMessage
        dependencies.priviZaMiddleware.trackMessageSent(action.clicksCount, action.clickLabel)
    }
}
