/*
 * Handles OpenPrivacyPolicy by calling hideBanner on the environment's middleware. It reads
 * neither the action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class OpenPrivacyPolicyHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.OpenPrivacyPolicy, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.OpenPrivacyPolicy,
        state: GlobalState
    ) {
        with(environment.middleware) {
            hideBanner()
        }
    }
}
