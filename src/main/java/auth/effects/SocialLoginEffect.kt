/*
 * Passes the action's one-time token, which loginWithSocial accepts as null, to social login along
 * with the current onboarding and login states. The login state is passed whatever its subtype.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.AuthAction.FastLoginWithOneTimeToken

internal class SocialLoginEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<FastLoginWithOneTimeToken, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FastLoginWithOneTimeToken, state: GlobalState) {
        host.middleware.loginWithSocial(
            onboardingState = state.onboardingState,
            token = action.oneTimeToken,
            loginState = state.authState
        )
    }
}
