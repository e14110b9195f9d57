/*
 * Forwards the source and email of a fast-login BackClicked action to the middleware's fastLogin,
 * without reading the global state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import fastlogin.FastLoginEvent

internal class ChangePasswordEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<FastLoginEvent.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: FastLoginEvent.BackClicked, state: GlobalState) {
        host.middleware.fastLogin(
            source = action.source,
            email = action.email
        )
    }
}
