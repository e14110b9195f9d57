package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class ServiceLookupStep<InputState, S, A>(
    private val owner: HeartRateFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as HealthDataAction.ClearAllData
        val st = state as GlobalState
        // ClearAllData leads to loadData with the Health Connect state and lifecycle from state; no
        // date is passed.
        owner.heartRateDataMiddleware.loadData(st.healthMetricsState.healthConnectState, st.appModeLifecycleState)
    }
}
