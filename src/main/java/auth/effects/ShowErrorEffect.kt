/*
 * When the create-account/log-in screen opens, shows an error for the current email login's auth
 * source. The auth source comes from the state, not the action, and other login states do nothing.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.OpenCreateAccountLogInScreen
import auth.events.LoginState

internal class ShowErrorEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<OpenCreateAccountLogInScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenCreateAccountLogInScreen, state: GlobalState) {
        val loginState = state.authState
        if (loginState is LoginState.EmailLoginState) {
            host.middleware.showError(loginState.authSource)
        }
    }
}
