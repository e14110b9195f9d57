/*
 * Sends the phase carried by a DalnoLorAction.OpenMindArticle to
 * repository.middleware.openMindArticle and produces no value.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class DeleteEntryEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // If this handler is registered for a different input type, this cast throws
        // ClassCastException.
        val action = inputState as DalnoLorAction.OpenMindArticle
        state as GlobalState
        repository.middleware.openMindArticle(action.phase)
    }
}
