/*
 * Passes the deep-link parameters of a DeepLinkSubReceived action, together with the current
 * user-properties state, to the owner's auto-login middleware; any other action type fails the
 * cast.
 */
package onboarding.autologin

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class DeepLinkSideEffect(val owner: OnboardingSideEffects) : ReduceHandler<ReduxAction, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: ReduxAction, state: GlobalState) {
        val act = action as OnboardingAction.DeepLinkSubReceived
        owner.autoLoginMiddleware.loginWithDeepLink(act.params, state.userState.userPropertiesState)
    }
}
