package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status

class EnableAnalyticsHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.EnableAnalytics, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.EnableAnalytics,
        state: GlobalState
    ) {
        // Any Enabled status gives setReady(false). None, including an empty map, gives
        // setReady(true).
        val isBannerEnabled = state.trackingConsentState.statuses.containsValue(Status.Enabled)
        with(environment.middleware) {
            setReady(!isBannerEnabled)
        }
    }
}
