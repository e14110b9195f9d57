/*
 * Stores the authSource from a SignInScreenViewed action through the middleware's non-suspending
 * setAuthSource, without reading the state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SignInScreenViewed

internal class SetAuthSourceEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<SignInScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SignInScreenViewed, state: GlobalState) {
        host.middleware.setAuthSource(action.authSource)
    }
}
