package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

internal class RefreshStep<
    InputState,
    S,
    A,
    >(
        val repository: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.ClearAllData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.ClearAllData, state: GlobalState) {
        // Reads only Health Connect and app mode lifecycle state; no field of ClearAllData is used
        // here.
        repository.sleepSessionMiddleware.loadHealthSummary(
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycleState = state.appModeLifecycleState,
        )
    }
}
