/*
 * Handles UpdateProfile by handing the whole dalnoLorState from the global state to the
 * middleware's side effects; nothing in the action is used here.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class MarkHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.UpdateProfile> {

    override suspend fun reduce(action: DalnoLorAction.UpdateProfile, state: GlobalState) {
        middleware.sideEffects.onUpdateProfile(state.dalnoLorState)
    }
}
