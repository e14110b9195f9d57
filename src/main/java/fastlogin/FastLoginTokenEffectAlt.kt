/*
 * Runs the same token check as FastLoginTokenEffect, but for the after-onboarding condition.
 * AfterOnboardingPredicate requires Available, which the cast relies on.
 */
package fastlogin

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FastLoginTokenEffectAlt(
    private val store: FastLoginStore,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        val fastLoginState = state.fastLoginState as FastLoginState.Available
        with(store.middleware) {
            checkEmailExists(fastLoginState.oneTimeToken)
        }
    }
}
