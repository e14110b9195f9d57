package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DismissBannerHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.DismissBanner, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.DismissBanner,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // Calls dispose on the middleware. The action fields and the state are unused.
            dispose()
        }
    }
}
