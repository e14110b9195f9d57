package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class DateStepAction<InputState, S, A>(
    private val owner: HeartRateFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as HealthDataAction.ClearAllDataForDate
        val st = state as GlobalState
        // ClearAllDataForDate leads to loadDailyData for that date, with the Health Connect state
        // and app-mode lifecycle from state.
        owner.heartRateDataMiddleware.loadDailyData(st.healthMetricsState.healthConnectState, upd.date, st.appModeLifecycleState)
    }
}
