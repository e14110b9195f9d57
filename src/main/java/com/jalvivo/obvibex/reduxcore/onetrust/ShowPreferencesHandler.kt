/*
 * Handles ShowPreferences by calling resume on the environment's middleware. It reads neither the
 * action nor the state and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ShowPreferencesHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ShowPreferences, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.ShowPreferences,
        state: GlobalState
    ) {
        with(environment.middleware) {
            resume()
        }
    }
}
