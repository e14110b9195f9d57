/*
 * Handles DismissBanner by calling dispose on the environment's middleware. It reads neither the
 * action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class DismissBannerHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.DismissBanner, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.DismissBanner,
        state: GlobalState
    ) {
        with(environment.middleware) {
            dispose()
        }
    }
}
