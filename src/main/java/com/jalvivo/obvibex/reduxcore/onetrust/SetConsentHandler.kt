package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetConsentHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.SetConsent, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.SetConsent,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // The categories are passed through unchanged, and the global state is not consulted.
            setCategories(action.categories)
        }
    }
}
