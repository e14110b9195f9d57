/*
 * Forwards a CyclePhaseDescriptionClosed action to the middleware's side effects with only the
 * phase carried by the action.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CyclePhaseDescriptionClosed> {

    /**
     * The global state is received here but never read.
     */
    override suspend fun reduce(action: DalnoLorAction.CyclePhaseDescriptionClosed, state: GlobalState) {
        middleware.sideEffects.onCyclePhaseDescriptionClosed(action.phase)
    }
}
