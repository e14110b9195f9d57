/*
 * When a recovery-password email is requested during an email login, starts the navigator's
 * performSync with the action's email and the login's auth source. Other login states do nothing.
 */
package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SendRecoveryPasswordEmail
import auth.events.LoginState
import redux.ReduxAction

internal class UserDataEffect<InputState, S, A>(
    private val owner: AuthSideEffects,
) : ReduceHandler<SendRecoveryPasswordEmail, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SendRecoveryPasswordEmail, state: GlobalState) {
        val emailState = state.authState
        if (emailState is LoginState.EmailLoginState) {
            // The preloader is shown only when the request is a resend.
            owner.middleware.performSync(
                email = action.email,
                showPreLoader = action.isResend,
                authSource = emailState.authSource
            )
        }
    }
}
