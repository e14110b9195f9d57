package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class SaveMetricsEffect<InputState, S : Any, A : Any>(
    val useCases: SleepSessionSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as SleepDashboardAction.RemoveDataPoint
        state as GlobalState
        // Passes only the sleep state from the local metrics state, together with the Health
        // Connect and app mode states as they are at dispatch time.
        useCases.sleepSessionMiddleware.refreshHealthStatus(
            dataPoint = action.dataPoint,
            sleepState = state.healthMetricsState.localMetricsState.sleepState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            appModeLifecycle = state.appModeLifecycleState
        )
    }
}
