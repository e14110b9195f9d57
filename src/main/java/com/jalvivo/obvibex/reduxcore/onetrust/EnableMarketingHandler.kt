/*
 * Handles EnableMarketing by passing setLoading a flag taken from the tracking consent map. The
 * flag is true only when no consent is Enabled.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.trackingconsent.Status

class EnableMarketingHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.EnableMarketing, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.EnableMarketing,
        state: GlobalState
    ) {
        // True as soon as any consent value equals Enabled. An empty map gives false, so
        // setLoading receives true.
        val isBannerEnabled = state.trackingConsentState.consents.containsValue(Status.Enabled)
        with(environment.middleware) {
            setLoading(!isBannerEnabled)
        }
    }
}
