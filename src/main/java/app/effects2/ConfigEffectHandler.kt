package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

internal class ConfigEffectHandler<InputState, State : Any, Action>(
    private val repository: HrvDataFeature,
) : ReduceHandler<HealthDebugAction.TrimHistoryToDefaultRange, GlobalState, ReduxAction> {
    /**
     * The trim range is read from the health metrics config in state; no action field is used.
     */
    override suspend fun reduce(action: HealthDebugAction.TrimHistoryToDefaultRange, state: GlobalState) {
        repository.hrvDataMiddleware.trimHistoryToDefaultRange(state.healthMetricsState.config.historyRange)
    }
}
