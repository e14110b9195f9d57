/*
 * When the login/registration screen opens during an email login, asks the middleware to resend
 * the email for that login's auth source. Any other login state skips the call.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.OpenLogInRegistrationScreen
import auth.events.LoginState

internal class ResendEmailEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<OpenLogInRegistrationScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenLogInRegistrationScreen, state: GlobalState) {
        val authState = state.authState
        if (authState is LoginState.EmailLoginState) {
            host.middleware.resendEmail(
                authSource = authState.authSource
            )
        }
    }
}
