/*
 * Forwards a batch accept action to the consents middleware's updateConsents, passing its consent
 * list and its optional success and error callbacks unchanged.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AcceptConsentNewEffect<InputState, S : GlobalState, A : ConsentsAction.AcceptConsentNew>(
    private val sideEffects: ConsentsSideEffects
) : ReduceHandler<A, S, InputState> {

    override suspend fun reduce(action: A, state: S) {
        sideEffects.consentsMiddleware.updateConsents(action.consents, action.onSuccess, action.onError)
    }
}
