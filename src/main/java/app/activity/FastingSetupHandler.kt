/*
 * Receives each phase that FastingFlowStore re-dispatches from the alarms state flow and passes it
 * to the core middleware's loadFastingPlan.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class FastingSetupHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FastingEventOccurred, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.FastingEventOccurred, state: GlobalState) {
        store.fastingCoreMiddleware.loadFastingPlan(action.fastingEvent)
    }
}
