/*
 * When given state, dispatches RefreshConsents, which RefreshConsentsEffect turns into a
 * middleware reload of the consents.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class InitConsentsEffect<InputState : GlobalState>(private val sideEffects: ConsentsSideEffects) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        sideEffects.actionDispatcher.dispatch(ConsentsAction.RefreshConsents)
    }
}
