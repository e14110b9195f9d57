/*
 * Handles ClearConsent by calling initialize on the environment's middleware. It reads neither the
 * action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ClearConsentHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ClearConsent, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: OneTrustAction.ClearConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            initialize()
        }
    }
}
