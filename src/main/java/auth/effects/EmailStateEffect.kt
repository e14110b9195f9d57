/*
 * When the recovery-password screen is viewed, reports a cancellation to the AuthNavigator,
 * passing the auth source of the current email login.
 */
package auth.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.RecoveryPasswordScreenViewed
import auth.events.LoginState
import redux.ReduxAction

internal class EmailStateEffect<InputState, S, A>(
    private val owner: AuthSideEffects,
) : ReduceHandler<RecoveryPasswordScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: RecoveryPasswordScreenViewed, state: GlobalState) {
        val emailState = state.authState
        // Any other login state, such as idle, makes this handler a no-op.
        if (emailState is LoginState.EmailLoginState) {
            owner.middleware.onAuthCancelled(emailState.authSource)
        }
    }
}
