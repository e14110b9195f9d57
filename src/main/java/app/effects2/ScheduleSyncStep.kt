/*
 * For a clear-all-data-by-source action, passes only the action's source to the sleep session
 * middleware's saveHealthPoint; global state is not read for this call.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

internal class ScheduleSyncStep<
    InputState,
    S,
    A,
    >(
    val repository: SleepSessionSideEffects
) : ReduceHandler<SleepDashboardAction.ClearAllDataBySource, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.ClearAllDataBySource, state: GlobalState) {
        repository.sleepSessionMiddleware.saveHealthPoint(action.source)
    }
}
