/*
 * Starts sign-in for the authSource carried by the OpenLogin action, without consulting the global
 * state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.OpenLogin

internal class OpenAuthScreenEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<OpenLogin, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenLogin, state: GlobalState) {
        host.middleware.startSignIn(action.authSource)
    }
}
