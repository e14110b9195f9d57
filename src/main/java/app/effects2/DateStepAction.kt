package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class DateStepAction<InputState, S, A>(
    private val owner: HeartRateFeature
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as HealthDataAction.ClearAllDataForDate
        val st = state as GlobalState
        // ClearAllDataForDate leads to loadDailyData for that date, with session and app-mode
        // lifecycle from state.
        owner.heartRateDataMiddleware.loadDailyData(st.healthMetricsState.metricsSession, upd.date, st.appModeLifecycleState)
    }
}
