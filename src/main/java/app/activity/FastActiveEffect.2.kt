/*
 * Passes the current fasting state, of any subtype including Initial, to the core middleware's
 * restoreState when a start-time update is cancelled.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class FastActiveEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.StartTimeUpdateCancelled, GlobalState, FastingState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.StartTimeUpdateCancelled, state: GlobalState) {
        store.fastingCoreMiddleware.restoreState(state.fastingState)
    }
}
