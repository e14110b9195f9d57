/*
 * Handles LoadBanner by calling fetchConsent on the environment's middleware. It reads neither the
 * action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoadBannerHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.LoadBanner, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.LoadBanner,
        state: GlobalState
    ) {
        with(environment.middleware) {
            fetchConsent()
        }
    }
}
