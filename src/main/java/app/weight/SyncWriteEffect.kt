/*
 * For WeightAction.RemoveEntries, hands the removed entries to saveDataPoints together with the
 * permissions state and the app mode lifecycle state from GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.WeightAction

class SyncWriteEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // The same action makes SyncReducer drop these entries from loaded data.
        val action = action as WeightAction.RemoveEntries
        val fullState = state as GlobalState
        actions.syncActions.saveDataPoints(
            dataPoints = action.entries,
            permissionsState = fullState.healthMetricsState.permissionsState,
            appModeLifecycleState = fullState.appModeLifecycleState
        )
    }
}
