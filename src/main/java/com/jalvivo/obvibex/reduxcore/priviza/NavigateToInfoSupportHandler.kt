package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The chat's support link: the side effects' member whose body opens the info support screen
 * (actionOpenInfoSupport) is the one named onScreenResumed.
 */
internal class NavigateToInfoSupportHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.Chat.NavigateToInfoSupport
        dependencies.priviZaMiddleware.onScreenResumed()
    }
}
