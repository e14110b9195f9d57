/*
 * Answers RefreshConsents by asking the consents middleware to reload. The action carries no data,
 * and the state is not read.
 */
package com.jalvivo.obvibex.reduxcore.consents

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RefreshConsentsEffect<InputState, S : GlobalState, A : ConsentsAction.RefreshConsents>(
    private val sideEffects: ConsentsSideEffects,
) : ReduceHandler<A, S, InputState> {
    override suspend fun reduce(action: A, state: S) {
        sideEffects.consentsMiddleware.reloadConsents()
    }
}
