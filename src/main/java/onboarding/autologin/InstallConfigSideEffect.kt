package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class InstallConfigSideEffect(val owner: OnboardingSideEffects) : ReduceHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: Any?, state: Any?) {
        // The action itself is not read; only the global state matters.
        val st = state as GlobalState
        owner.autoLoginMiddleware.handleLoginState(st.onboardingState, st.installConfigState, st.userState.loadState)
    }
}
