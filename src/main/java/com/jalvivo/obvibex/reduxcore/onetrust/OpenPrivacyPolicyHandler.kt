package com.jalvivo.obvibex.reduxcore.onetrust

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class OpenPrivacyPolicyHandler<InputState, S, A>(
    private val environment: OneTrustSideEffects,
) : ReduceHandler<OneTrustAction.OpenPrivacyPolicy, GlobalState, InputState, S, A> {

    override suspend fun reduce(
        action: OneTrustAction.OpenPrivacyPolicy,
        state: GlobalState
    ) {
        with(environment.middleware) {
            // The only effect is hideBanner. No data from the action is used here.
            hideBanner()
        }
    }
}
