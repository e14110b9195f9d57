/*
 * Handles CloseActivationErrorScreen by calling closeActivationError on the bracelets user
 * interactions middleware. No action or state field is passed along.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class EndpointPStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.CloseActivationErrorScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.CloseActivationErrorScreen, state: GlobalState) {
        val upd = action as BraceletsScreenAction.CloseActivationErrorScreen
        val st = state as GlobalState
        // Each dispatch of this action makes exactly one call, with no condition on the state.
        owner.braceletsUserInteractionsMiddleware.closeActivationError()
    }
}
