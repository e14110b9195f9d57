/*
 * When the empty sign-in screen is viewed, clears the session through the middleware, reading
 * neither the action's data nor the state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SignInScreenEmptyViewed

internal class ClearAuthStateEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<SignInScreenEmptyViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SignInScreenEmptyViewed, state: GlobalState) {
        host.middleware.clearSession()
    }
}
