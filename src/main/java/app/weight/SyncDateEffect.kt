/*
 * For ClearMeasurementsDataForDay, asks the sync actions to sync that action's date. It also
 * passes the health metrics permissions state and the app mode lifecycle state from GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearMeasurementsDataForDay

class SyncDateEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // Any other action type makes this cast throw ClassCastException.
        val action = action as ClearMeasurementsDataForDay
        val fullState = state as GlobalState
        actions.syncActions.syncForDate(
            permissionsState = fullState.healthMetricsState.permissionsState,
            localDate = action.localDate,
            appModeLifecycleState = fullState.appModeLifecycleState
        )
    }
}
