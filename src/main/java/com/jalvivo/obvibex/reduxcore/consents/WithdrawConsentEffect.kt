/*
 * Handles the deprecated single-consent withdraw action by asking the consents middleware to
 * revoke that one consent type, without reading state.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class WithdrawConsentEffect<InputState, S : GlobalState, A : ConsentsAction.WithdrawConsent>(
    private val sideEffects: ConsentsSideEffects,
) : ReduceHandler<A, S, InputState> {
    override suspend fun reduce(action: A, state: S) {
        sideEffects.consentsMiddleware.revokeConsent(action.consentType)
    }
}
