package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

internal class ConfigEffectHandler<InputState, State : Any, Action>(
    private val repository: HrvDataFeature,
) : ReduceHandler<HealthDebugAction.TrimHistoryToDefaultRange, GlobalState, ReduxAction> {
    /**
     * The HRV state to trim is read from the local metrics state; no action field is used.
     */
    override suspend fun reduce(action: HealthDebugAction.TrimHistoryToDefaultRange, state: GlobalState) {
        repository.hrvDataMiddleware.resumeSessionSync(state.healthMetricsState.localMetricsState.hrvState)
    }
}
