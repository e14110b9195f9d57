/*
 * For WeightAction.ClearAllDataBySource, passes the action's source to syncSource of the sync
 * actions; no GlobalState field is forwarded.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncSourceEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // Other action types throw ClassCastException.
        val action = action as WeightAction.ClearAllDataBySource
        val fullState = state as GlobalState
        val appModeLifecycleState = fullState.appModeLifecycleState
        actions.syncActions.syncSource(action.source)
    }
}
