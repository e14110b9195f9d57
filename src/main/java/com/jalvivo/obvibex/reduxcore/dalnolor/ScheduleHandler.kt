/*
 * Passes the timeline carried by a CycleLoadSuccess action to the middleware's side effects; the
 * global state is not read.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ScheduleHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CycleLoadSuccess> {

    override suspend fun reduce(action: DalnoLorAction.CycleLoadSuccess, state: GlobalState) {
        middleware.sideEffects.onCycleLoadSuccess(action.timeline)
    }
}
