/*
 * Resets the auth flow when the empty sign-up screen is viewed, without reading the action or the
 * global state.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.SignUpScreenEmptyViewed

internal class ResetAuthFlowEffect<InputState, S, A>(
    private val host: AuthFlowMiddleware,
) : ReduceHandler<SignUpScreenEmptyViewed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SignUpScreenEmptyViewed, state: GlobalState) {
        host.middleware.resetAuthFlow()
    }
}
