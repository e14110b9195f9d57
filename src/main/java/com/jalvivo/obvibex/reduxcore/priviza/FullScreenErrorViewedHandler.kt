package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The chat's full-screen error was shown: the side effects' member whose body tracks the error
 * screen's view is the one named hideFullScreenError (its pair, showFullScreenError, tracks the
 * reload tap, as RetryMessageHandler uses it).
 */
internal class FullScreenErrorViewedHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.FullScreenError
        dependencies.priviZaMiddleware.hideFullScreenError(action.screenName)
    }
}
