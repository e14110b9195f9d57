/*
 * Handles ShowOneTrustSource by branching on the action's source. PREFERENCE_CENTER calls
 * clearState on the middleware, and BANNER calls showPreferences. Each branch makes exactly one
 * middleware call.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ShowOneTrustSourceHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ShowOneTrustSource, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.ShowOneTrustSource,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // The branch depends only on action.source. The global state passed in is never read.
            when (action.source) {
                OneTrustActionSource.PREFERENCE_CENTER -> {
                    clearState()
                }
                OneTrustActionSource.BANNER -> {
                    showPreferences()
                }
            }
        }
    }
}
