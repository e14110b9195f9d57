/*
 * Routes a ShowCycleInfo action to the middleware's side effects, passing the cycle data read from
 * the global state's dalnoLorState; reduce changes no state.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearPeriodHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.ShowCycleInfo> {

    override suspend fun reduce(action: DalnoLorAction.ShowCycleInfo, state: GlobalState) {
        middleware.sideEffects.onShowCycleInfo(state.dalnoLorState.cycleData)
    }
}
