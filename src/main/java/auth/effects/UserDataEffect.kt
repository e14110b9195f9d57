package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SendRecoveryPasswordEmail
import com.jalvivo.obvibex.reduxcore.auth.AuthState

internal class UserDataEffect<InputState, S, A>(
    private val owner: AuthSideEffects,
) : ReduceHandler<GlobalState, GlobalState, SendRecoveryPasswordEmail> {

    /**
     * Email and resend flag come from the action, authSource from state; outside EmailState the
     * action is dropped.
     */
    override suspend fun reduce(action: SendRecoveryPasswordEmail, state: GlobalState) {
        val emailState = state.authState
        if (emailState is AuthState.EmailState) {
            owner.middleware.performSync(
                email = action.email,
                isResend = action.isResend,
                authSource = emailState.authSource
            )
        }
    }
}
