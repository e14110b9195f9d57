/*
 * Handles LoadExtendedDataHistoryIfNeeded by calling syncFromScreen with the local heart-rate
 * state and the action's sync screen and source. This handler makes no check of its own before the
 * call.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDataAction

internal class PairEffectHandler<InputState, State : Any, Action>(
    private val repository: HeartRateFeature,
) : ReduceHandler<HealthDataAction.LoadExtendedDataHistoryIfNeeded, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthDataAction.LoadExtendedDataHistoryIfNeeded, state: GlobalState) {
        repository.heartRateDataMiddleware.syncFromScreen(
            state.healthMetricsState.localMetricsState.heartRateState,
            action.syncScreen,
            action.syncSource,
        )
    }
}
