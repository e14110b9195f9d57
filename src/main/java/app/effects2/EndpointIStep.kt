/*
 * Handles CloseConnectionFailedScreen by calling closeConnectionFailed on the bracelets user
 * interactions middleware. Neither the action's fields nor any state field is passed.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class EndpointIStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.CloseConnectionFailedScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.CloseConnectionFailedScreen, state: GlobalState) {
        val upd = action as BraceletsScreenAction.CloseConnectionFailedScreen
        val st = state as GlobalState
        // The call takes no arguments, so the result depends only on the middleware's own state.
        owner.braceletsUserInteractionsMiddleware.closeConnectionFailed()
    }
}
