/*
 * Passes the phase from a CyclePhaseSelected action to the middleware's side effects; reduce reads
 * nothing from the global state.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EditHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CyclePhaseSelected> {

    override suspend fun reduce(action: DalnoLorAction.CyclePhaseSelected, state: GlobalState) {
        middleware.sideEffects.onCyclePhaseSelected(action.phase)
    }
}
