/*
 * Reacts to a failed withdrawal by telling the consents middleware to clear its consents. The
 * action's type and throwable go unused.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FailedToWithdrawEffect<InputState, S : GlobalState, A : ConsentsAction.FailedToWithdrawConsent>(
    private val sideEffects: ConsentsSideEffects
) : ReduceHandler<A, S, InputState> {
    override suspend fun reduce(action: A, state: S) {
        sideEffects.consentsMiddleware.clearConsents()
    }
}
