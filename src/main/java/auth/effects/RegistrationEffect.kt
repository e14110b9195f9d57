/*
 * On ContinueLogin, registers with the action's email, password and auth source. Nothing from
 * GlobalState is used, so the call happens in any login state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.ContinueLogin

internal class RegistrationEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<ContinueLogin, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ContinueLogin, state: GlobalState) {
        host.middleware.registerWithEmail(
            authSource = action.authSource,
            email = action.email,
            password = action.password,
        )
    }
}
