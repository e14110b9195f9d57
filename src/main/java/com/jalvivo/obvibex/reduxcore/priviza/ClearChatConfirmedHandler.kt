package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The chat's clear chat confirmed: the side effects' member whose body tracks the CLEAR
 * confirmation and resets the chat's session is the one named persistState.
 */
internal class ClearChatConfirmedHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaAction.ChatAction.ClearChatClicked
        dependencies.priviZaMiddleware.persistState(state.priviZaChatState)
    }
}
