package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchConsentHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.FetchConsent, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.FetchConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // The only effect is awaitConsent on the middleware. The action and the state are
            // unused.
            awaitConsent()
        }
    }
}
