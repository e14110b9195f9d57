/*
 * On a DalnoLorAction.QuameVexRetryClicked input, passes the GlobalState's dalnoLorState and
 * storiesState to repository.middleware.refreshState.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class RefreshStateEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        inputState as DalnoLorAction.QuameVexRetryClicked
        val globalState = state as GlobalState
        // LoadCyclesEffect sends these same arguments on DalnoLorRetryClicked, but to loadCycles
        // instead of refreshState.
        repository.middleware.refreshState(
            dalnoLorState = globalState.dalnoLorState,
            storiesState = globalState.storiesState,
        )
    }
}
