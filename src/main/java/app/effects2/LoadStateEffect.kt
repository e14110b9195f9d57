package app.effects2

import analytics.bracelet.ClearStepsData
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Handles ClearStepsData with the current Health Connect and app mode lifecycle states; action
 * fields are never read.
 */
class LoadStateEffect<InputState, S, A>(private val service: HealthDataEffects) : ReduceHandler<ClearStepsData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ClearStepsData, state: GlobalState) {
        service.healthDataMiddleware.saveSleepData(state.healthMetricsState.healthConnectState,
                state.appModeLifecycleState
        )
    }
}
