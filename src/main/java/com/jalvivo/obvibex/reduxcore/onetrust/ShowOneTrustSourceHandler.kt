package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowOneTrustSourceHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ShowOneTrustSource, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.ShowOneTrustSource,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // Each source maps to exactly one middleware call, so adding a source value needs its
            // own branch here.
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
