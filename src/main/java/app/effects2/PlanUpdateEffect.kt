package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import healthmetrics.SleepDashboardAction
import app.miberio.dsl.ReduceHandler

/**
 * Sends the updated data point with the sleep, Health Connect and app mode states, all read from
 * the state current at handling time.
 */
internal class PlanUpdateEffect<InputState, S, A>(
    val owner: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.UpdateDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(input: SleepDashboardAction.UpdateDataPoint, state: GlobalState) {
        owner.sleepSessionMiddleware.syncHealthStatus(input.updatedDataPoint, state.healthMetricsState.localMetricsState.sleepState, state.healthMetricsState.healthConnectState, state.appModeLifecycleState)
    }
}
