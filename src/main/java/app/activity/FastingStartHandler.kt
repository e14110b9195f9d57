/*
 * Answers EndFast by passing the action's phase to the core middleware's saveSchedule.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingStartHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.EndFast, GlobalState, ReduxAction> {
    /**
     * The store state is not read; only the action's phase is used.
     */
    override suspend fun reduce(action: FastingAction.EndFast, state: GlobalState) {
        store.fastingCoreMiddleware.saveSchedule(action.phase)
    }
}
