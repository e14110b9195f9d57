package app.effects2

import analytics.bracelet.ClearStepsData
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles ClearStepsData by loading from current health metrics and app mode lifecycle; action
 * fields are never read.
 */
class LoadStateEffect<InputState, S, A>(private val service: HealthDataEffects) : ReduceHandler<ClearStepsData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ClearStepsData, state: GlobalState) {
        service.healthDataMiddleware.load(state.healthMetricsState.value,
                state.appModeLifecycleState
        )
    }
}
