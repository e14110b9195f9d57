/*
 * Forwards the phase of a DalnoLorAction.OpenSexLifeArticle to
 * repository.middleware.openSexLifeArticle and returns nothing to the store.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class ClearDataEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // Any other input type throws ClassCastException, as does a state that is not a
        // GlobalState.
        val action = inputState as DalnoLorAction.OpenSexLifeArticle
        state as GlobalState
        repository.middleware.openSexLifeArticle(action.phase)
    }
}
