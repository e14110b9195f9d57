/*
 * For WeightAction.UpdateEntries, passes the action's updateInfoMap, which maps one weight history
 * entry to another, to saveSettings. The same action drives the UpdateEntries branch of
 * SyncReducer.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncRetryEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        val action = action as WeightAction.UpdateEntries
        val fullState = state as GlobalState
        actions.syncActions.saveSettings(
            updateInfoMap = action.updateInfoMap
        )
    }
}
