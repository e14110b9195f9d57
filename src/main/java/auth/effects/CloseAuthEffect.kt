/*
 * On OpenRegistration, closes auth for the action's own authSource. Unlike handlers that read
 * authSource from EmailLoginState, this one acts in any login state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.OpenRegistration

internal class CloseAuthEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<OpenRegistration, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OpenRegistration, state: GlobalState) {
        host.middleware.closeAuth(action.authSource)
    }
}
