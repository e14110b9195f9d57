package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class ServiceLookupStep<InputState, S, A>(
    private val owner: HeartRateFeature
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as HealthDataAction.ClearAllData
        val st = state as GlobalState
        // ClearAllData leads to loadSleepData with the session and lifecycle from state; no date
        // is passed.
        owner.heartRateDataMiddleware.loadSleepData(st.healthMetricsState.metricsSession, st.appModeLifecycleState)
    }
}
