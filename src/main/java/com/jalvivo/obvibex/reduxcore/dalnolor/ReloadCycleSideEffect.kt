/*
 * Has the handler's middleware reload the cycle for any action; neither the action nor the state
 * is read.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.miberio.dsl.ReduceHandler

class ReloadCycleSideEffect<InputState : Any?, S : Any, A>(
    val handler: DalnoLorSideEffects
) : ReduceHandler<
        InputState,
        S,
        A
        > {
    override suspend fun invoke(
        action: InputState,
        currentState: S
    ) = handler.middleware.reloadCycle()
}
