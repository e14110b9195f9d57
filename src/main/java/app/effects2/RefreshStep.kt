package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class RefreshStep<
    InputState,
    S,
    A,
    >(
        val repository: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.LoadSummary, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.LoadSummary, state: GlobalState) {
        // Reads only Health Connect and app mode lifecycle state; no field of LoadSummary is used
        // here.
        repository.sleepSessionMiddleware.loadHealthSummary(
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycleState = state.appModeLifecycleState,
        )
    }
}
