/*
 * Handles the HideKeyboard screen action by asking the chat side effects to hide the keyboard;
 * global state is unused.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class HideKeyboardHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        // The cast makes a wrongly routed action fail fast.
        action as PriviZaAction.Screen.HideKeyboard
        dependencies.priviZaMiddleware.hideKeyboard()
    }
}
