/*
 * On an auth BackClicked action, cancels sign-in through the middleware, ignoring both the
 * action's contents and the global state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.BackClicked

internal class ClearSessionEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BackClicked, state: GlobalState) {
        host.middleware.cancelSignIn()
    }
}
