/*
 * Answers PriviZaEvent.ScreenViewed by calling onScreenPaused on priviZaMiddleware; the cast
 * throws ClassCastException if any other action reaches this handler, and GlobalState is not read.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ScreenViewedHandler<InputState, A>(
    private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, GlobalState, A> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState,
    ) {
        action as PriviZaEvent.ScreenViewed
        dependencies.priviZaMiddleware.onScreenPaused()
    }
}
