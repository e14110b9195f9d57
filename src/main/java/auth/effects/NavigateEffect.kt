/*
 * Handles OpenRecoveryPassword by reporting success to owner.middleware, but only when the current
 * auth state is an email login.
 */
package auth.effects

import auth.events.LoginState
import auth.events.OpenRecoveryPassword
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

internal class NavigateEffect<InputState, S, A>
@Suppress("ConvertInternalToPrivate")
internal constructor(
    private val owner: AuthSideEffects,
) : ReduceHandler<OpenRecoveryPassword, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: OpenRecoveryPassword,
        state: GlobalState,
    ) {
        // Binding the when subject smart-casts it, giving access to authSource. If authState is an
        // EmailLoginState with source X, onAuthSuccess(X, preFilledEmail) is called. Any other
        // state falls to else and does nothing.
        when (val loginState = state.authState) {
            is LoginState.EmailLoginState -> {
                owner.middleware.onAuthSuccess(loginState.authSource, action.preFilledEmail)
            }
            else -> Unit
        }
    }
}
