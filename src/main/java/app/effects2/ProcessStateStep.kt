/*
 * Refreshes aggregated sleep session data by passing syncAllHealthMetrics three values from the
 * action (date range, sync screen and sync source). These are followed by four slices of global
 * state: bracelet, Health Connect, app-mode lifecycle and user properties.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

internal class ProcessStateStep<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    SleepDashboardAction.RefreshAggregatedSleepSessionData,
    GlobalState,
    ReduxAction
    > {
    override suspend fun reduce(
        action: SleepDashboardAction.RefreshAggregatedSleepSessionData,
        state: GlobalState
    ) {
        service.sleepSessionMiddleware.syncAllHealthMetrics(
            action.dateRange,
            action.syncScreen,
            action.syncSource,
            state.braceletsState,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState,
            state.userState.userPropertiesState
        )
    }
}
