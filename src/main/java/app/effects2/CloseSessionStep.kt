/*
 * Handles a bracelets screen refresh action by calling the bracelets middleware's refresh; the
 * action and the global state carry nothing it uses.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseSessionStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<BraceletsScreenAction.Refresh, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.Refresh, state: GlobalState) {
        owner.braceletsMiddleware.refresh()
    }
}
