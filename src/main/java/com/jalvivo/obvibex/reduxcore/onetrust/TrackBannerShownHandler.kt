/*
 * Handles TrackBannerShown by calling showBanner on the environment's middleware. It reads neither
 * the action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class TrackBannerShownHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.TrackBannerShown, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.TrackBannerShown,
        state: GlobalState
    ) {
        with(environment.middleware) {
            showBanner()
        }
    }
}
