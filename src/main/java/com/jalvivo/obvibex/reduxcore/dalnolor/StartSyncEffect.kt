/*
 * On a DalnoLorAction.ResetDalnoLorState input, calls repository.middleware.startSync; for the
 * same action, the reducer clears the DalnoLor fields and sets syncStatus to IDLE.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class StartSyncEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputState: InputState,
        state: S,
    ) {
        inputState as DalnoLorAction.ResetDalnoLorState
        state as GlobalState
        repository.middleware.startSync()
    }
}
