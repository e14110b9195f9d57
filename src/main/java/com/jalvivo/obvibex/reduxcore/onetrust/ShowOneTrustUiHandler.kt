/*
 * Handles ShowOneTrustUi by branching on the action's source. PREFERENCE_CENTER calls pause on the
 * middleware, and BANNER calls acceptAll. Each branch makes exactly one middleware call.
 */
package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ShowOneTrustUiHandler(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ShowOneTrustUi, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OneTrustAction.ShowOneTrustUi,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // The branch depends only on action.source. The global state passed in is never read.
            when (action.source) {
                OneTrustActionSource.PREFERENCE_CENTER -> {
                    pause()
                }
                OneTrustActionSource.BANNER -> {
                    acceptAll()
                }
            }
        }
    }
}
