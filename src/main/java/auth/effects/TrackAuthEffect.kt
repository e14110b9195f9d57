/*
 * Sends the auth source of the sign-up-viewed action to trackAuthEvent, a plain non-suspending
 * call, and reads nothing from the state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SignUpScreenViewed

internal class TrackAuthEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) :
    ReduceHandler<SignUpScreenViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SignUpScreenViewed, state: GlobalState) {
        host.middleware.trackAuthEvent(action.authSource)
    }
}
