/*
 * Forwards a batch withdraw action to the consents middleware's refreshConsents with its consent
 * list and optional callbacks, as AcceptConsentNewEffect does with updateConsents.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class WithdrawConsentNewEffect<InputState, S : GlobalState, A : ConsentsAction.WithdrawConsentNew>(
    private val sideEffects: ConsentsSideEffects
) : ReduceHandler<A, S, InputState> {
    override suspend fun reduce(action: A, state: S) {
        sideEffects.consentsMiddleware.refreshConsents(action.consents, action.onSuccess, action.onError)
    }
}
