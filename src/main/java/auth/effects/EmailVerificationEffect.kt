/*
 * Handles a one-time-token login by passing the token to verifyEmail along with the current
 * onboarding state and login state. The login state is passed whatever its subtype.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.AuthAction.LoginWithOneTimeToken

internal class EmailVerificationEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) :
    ReduceHandler<LoginWithOneTimeToken, GlobalState, ReduxAction> {

    override suspend fun reduce(action: LoginWithOneTimeToken, state: GlobalState) {
        host.middleware.verifyEmail(
            onboardingState = state.onboardingState,
            token = action.oneTimeToken,
            loginState = state.authState
        )
    }
}
