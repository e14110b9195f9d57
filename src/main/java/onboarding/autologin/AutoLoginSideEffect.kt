/*
 * Forwards the ott from a LoginAction.StartOttFlow to the owner's auto-login middleware; the
 * unchecked cast throws if any other action type arrives here.
 */
package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import redux.ReduxAction
import auth.login.LoginAction

internal class AutoLoginSideEffect(val owner: OnboardingSideEffects) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: ReduxAction, state: GlobalState) {
        val act = action as LoginAction.StartOttFlow
        owner.autoLoginMiddleware.loginWithToken(act.ott)
    }
}
