/*
 * Handles TrackVisit by combining two sources, the cycle data from the global state's
 * dalnoLorState and the date carried by the action, passed in that order.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateDateHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.TrackVisit> {

    override suspend fun reduce(action: DalnoLorAction.TrackVisit, state: GlobalState) {
        middleware.sideEffects.onTrackVisit(state.dalnoLorState.cycleData, action.date)
    }
}
