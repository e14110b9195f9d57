/*
 * On a trim-history-to-default-range action, resumes heart rate sync using the heart rate state
 * read from local metrics at reduce time; the action's own fields are unused.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

class LoadProfileStep<
    InputState,
    S,
    A,
    >(
    val store: HeartRateFeature,
) : ReduceHandler<HealthDataAction.TrimHistoryToDefaultRange, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.TrimHistoryToDefaultRange, state: GlobalState) {
        store.heartRateDataMiddleware.resumeSync(heartRateState = state.healthMetricsState.localMetricsState.heartRateState)
    }
}
