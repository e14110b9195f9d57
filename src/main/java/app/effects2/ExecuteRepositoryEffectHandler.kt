/*
 * Bridges the clear-all-data-by-source action to the heart-rate feature. Clearing by a source is
 * reported to the heart-rate data middleware as a data-source change rather than through a
 * separate clear call.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

internal class ExecuteRepositoryEffectHandler<InputState, State : Any, Action>(
    private val repository: HeartRateFeature,
) : ReduceHandler<HealthDataAction.ClearAllDataBySource, GlobalState, ReduxAction> {
    /**
     * Forwards the action's source to onDataSourceChanged; the global state is not consulted.
     */
    override suspend fun reduce(action: HealthDataAction.ClearAllDataBySource, state: GlobalState) {
        repository.heartRateDataMiddleware.onDataSourceChanged(action.source)
    }
}
