/*
 * Handles TrackBurnedCaloriesEntry by forwarding three values to the repository's syncHistory: the
 * action's entry, the Health Connect permissions state and the app mode lifecycle state.
 */
package healthmetrics

import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.HealthConnectAction.TrackBurnedCaloriesEntry
import app.miberio.dsl.ReduceHandler

class ObserveHealthConnectEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<TrackBurnedCaloriesEntry, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TrackBurnedCaloriesEntry,
        state: GlobalState
    ) {
        handler.healthMetricsMiddleware.syncHistory(
            action.entry,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState
        )
    }
}
