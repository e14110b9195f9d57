/*
 * For a clear-all-data-for-period action, loads the health range from the action's start to its
 * end, adding Health Connect and app mode lifecycle state read from global state at reduce time.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

internal class UpdateRecordStep<
    InputState,
    S,
    A,
    >(
        val repository: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.ClearAllDataForPeriod, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.ClearAllDataForPeriod, state: GlobalState) {
        repository.sleepSessionMiddleware.loadHealthRange(
            action.start,
            action.end,
            state.healthMetricsState.healthConnectState,
            state.appModeLifecycleState,
        )
    }
}
