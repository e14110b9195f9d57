package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearConsentHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.ClearConsent, GlobalState, InputState, S, A> {
    override suspend fun reduce(
        action: OneTrustAction.ClearConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // Calls initialize on the middleware. The action and the state are unused.
            initialize()
        }
    }
}
