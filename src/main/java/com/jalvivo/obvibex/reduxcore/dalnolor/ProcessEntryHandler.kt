/*
 * Passes the source of a StartFlow action to the middleware's side effects; neither the global
 * state nor any other action field is read.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProcessEntryHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.StartFlow> {

    override suspend fun reduce(action: DalnoLorAction.StartFlow, state: GlobalState) {
        middleware.sideEffects.onStartFlow(action.source)
    }
}
