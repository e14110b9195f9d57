/*
 * State handler that continues an email login by dispatching ContinueLogin with the auth source,
 * email and password taken from the current auth state.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import auth.events.ContinueLogin
import auth.events.LoginState

class EmailStateHandler(
    private val store: OnboardingReduxMiddleware
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        // The cast is unchecked, so this handler may only run while authState is an
        // EmailLoginState, otherwise it throws ClassCastException.
        val loginState = state.authState as LoginState.EmailLoginState
        val data = loginState.loginData
        store.actionDispatcher.dispatch(ContinueLogin(loginState.authSource, data.email, data.password))
    }
}
