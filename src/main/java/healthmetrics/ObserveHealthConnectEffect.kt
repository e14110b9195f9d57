package healthmetrics

import app.chat.factory.GlobalState
import healthmetrics.HealthConnectAction.TrackBurnedCaloriesEntry
import app.miberio.dsl.ReduceHandler

class ObserveHealthConnectEffect(
    val handler: HealthMetricsMiddleware
) : ReduceHandler<TrackBurnedCaloriesEntry, GlobalState> {
    override suspend operator fun invoke(
        action: TrackBurnedCaloriesEntry,
        state: GlobalState
    ) {
        // The entry comes from the action. The Health Connect and app mode lifecycle states are
        // read when the action is handled.
        handler.healthMetricsMiddleware.syncHistory(
            action.entry,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState
        )
    }
}
