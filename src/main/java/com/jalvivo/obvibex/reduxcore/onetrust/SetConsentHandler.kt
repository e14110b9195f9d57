/*
 * Handles SetConsent by passing the action's categories to setCategories on the middleware. No
 * state is read and nothing is returned.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SetConsentHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.SetConsent, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.SetConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            setCategories(action.categories)
        }
    }
}
