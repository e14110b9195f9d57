/*
 * When the email-sent screen opens, sends a code for the current email login's auth source. If
 * authState is not an EmailLoginState, nothing is sent.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.OpenLogInEmailSentScreen
import auth.events.LoginState

internal class SendCodeEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<OpenLogInEmailSentScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenLogInEmailSentScreen, state: GlobalState) {
        val authState = state.authState
        if (authState is LoginState.EmailLoginState) {
            host.middleware.sendCode(
                authSource = authState.authSource
            )
        }
    }
}
