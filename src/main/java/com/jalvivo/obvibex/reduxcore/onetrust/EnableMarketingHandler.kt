package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status

class EnableMarketingHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.EnableMarketing, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.EnableMarketing,
        state: GlobalState
    ) {
        // True if any consent status is Enabled. An empty map gives false, so setLoading(true) is
        // called.
        val isBannerEnabled = state.trackingConsentState.statuses.containsValue(Status.Enabled)
        with(environment.middleware) {
            setLoading(!isBannerEnabled)
        }
    }
}
