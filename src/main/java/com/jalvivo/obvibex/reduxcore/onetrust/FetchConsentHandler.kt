/*
 * Handles FetchConsent by calling awaitConsent on the environment's middleware. It is a suspend
 * call, so this handler suspends until that call returns.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class FetchConsentHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.FetchConsent, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.FetchConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            awaitConsent()
        }
    }
}
