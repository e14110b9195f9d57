/*
 * On a DalnoLorAction.DalnoLorRetryClicked input, reads dalnoLorState and storiesState from the
 * GlobalState and passes both to repository.middleware.loadCycles.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class LoadCyclesEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // No action field is used here, so the cast only checks the input type and throws
        // ClassCastException on a mismatch.
        inputState as DalnoLorAction.DalnoLorRetryClicked
        val globalState = state as GlobalState
        repository.middleware.loadCycles(
            dalnoLorState = globalState.dalnoLorState,
            storiesState = globalState.storiesState,
        )
    }
}
