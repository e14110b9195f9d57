package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

internal class PurchaseSyncStep<
    InputState,
    S,
    A,
    >(
        val repository: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.AddSleepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.AddSleepDataPoint, state: GlobalState) {
        // The sleep state is the one in local metrics state at reduce time; only the data point
        // comes from the action.
        repository.sleepSessionMiddleware.syncHealthDevice(
            healthDataPoint = action.dataPoint,
            sleepState = state.healthMetricsState.localMetricsState.sleepState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycleState = state.appModeLifecycleState,
        )
}
}
