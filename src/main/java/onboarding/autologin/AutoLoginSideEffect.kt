package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import auth.login.LoginAction

internal class AutoLoginSideEffect(val owner: OnboardingSideEffects) : ReduceHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: Any?, state: Any?) {
        // Registered only for LoginAction.StartOttFlow; the token goes on unchanged.
        val act = action as LoginAction.StartOttFlow
        owner.autoLoginMiddleware.loginWithToken(act.ott)
    }
}
