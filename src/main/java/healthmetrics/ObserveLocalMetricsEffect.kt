/*
 * Handles TrackWorkoutHistoryEntry by forwarding the action's entry, the permissions state, the
 * app mode lifecycle state and the locale settings to the repository's syncSession. Unlike the
 * burnt-calories handler, it also passes locale settings.
 */
package healthmetrics

import redux.ReduxAction
import app.chat.factory.GlobalState
import healthmetrics.HealthConnectAction.TrackWorkoutHistoryEntry
import app.miberio.dsl.ReduceHandler

class ObserveLocalMetricsEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<TrackWorkoutHistoryEntry, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TrackWorkoutHistoryEntry,
        state: GlobalState
    ) {
        handler.healthMetricsMiddleware.syncSession(
            action.entry,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState,
            state.deviceSettingsState.localeSettingsState
        )
    }
}
