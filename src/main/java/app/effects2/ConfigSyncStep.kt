/*
 * Handles StressArticleAction.Load by passing the heart rate, HRV and stress level states from
 * local metrics to mergeMetrics. The action's fields are not read.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StressArticleAction

class ConfigSyncStep<InputState, S, A>(
    private val owner: StressLevelFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action fails this cast with ClassCastException before mergeMetrics runs.
        val upd = action as StressArticleAction.Load
        val st = state as GlobalState
        owner.stressLevelDataMiddleware.mergeMetrics(st.healthMetricsState.localMetricsState.heartRateState, st.healthMetricsState.localMetricsState.hrvState, st.healthMetricsState.localMetricsState.stressLevelState)
    }
}
