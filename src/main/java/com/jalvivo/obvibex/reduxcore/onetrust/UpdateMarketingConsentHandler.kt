/*
 * Handles UpdateMarketingConsent by passing setBannerVisible the negation of isB2bState on the
 * user's properties state. The action's contents are never read.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import profilesync.isB2bState

class UpdateMarketingConsentHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.UpdateMarketingConsent, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.UpdateMarketingConsent,
        state: GlobalState
    ) {
            // A B2B user gives false, and any other user gives true.
            with(environment.middleware) { setBannerVisible(!state.userState.userPropertiesState.isB2bState()) }
    }
}
