package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SplashShownHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.SplashShown
        // fetchSessions stores that the splash was shown and tracks the welcome animation.
        dependencies.priviZaMiddleware.fetchSessions()
    }
}
