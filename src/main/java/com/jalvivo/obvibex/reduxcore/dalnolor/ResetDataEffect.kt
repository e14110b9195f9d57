/*
 * On a DalnoLorAction.NavigateBack input, calls repository.middleware.resetData with no arguments;
 * nothing from the action or the state is used.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class ResetDataEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        inputState as DalnoLorAction.NavigateBack
        state as GlobalState
        repository.middleware.resetData()
    }
}
