/*
 * Maps a Refresh action onto a no-argument onRefresh call on the middleware's side effects,
 * leaving the global state untouched.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.Refresh> {

    override suspend fun reduce(action: DalnoLorAction.Refresh, state: GlobalState) {
        middleware.sideEffects.onRefresh()
    }
}
