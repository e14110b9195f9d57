/*
 * Runs the middleware's login-state check from global state alone: the action is ignored, and
 * onboarding, install-config and user-properties state are passed through.
 */
package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class InstallConfigSideEffect(val owner: OnboardingSideEffects) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: ReduxAction, state: GlobalState) {
        owner.autoLoginMiddleware.handleLoginState(state.onboardingState, state.installConfigState, state.userState.userPropertiesState)
    }
}
