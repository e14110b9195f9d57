/*
 * Handles the open-edit-sleep-data-point action by passing the action's id, source and dashboard
 * source, in that order, to the dashboard middleware's saveSleepSource. The global state is not
 * read.
 */
package app.effects2

import analytics.bracelet.ManualDataAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class BatchEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<ManualDataAction.OpenEditSleepDataPoint, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ManualDataAction.OpenEditSleepDataPoint, state: GlobalState) {
        dependencies.bandStatsDashboardMiddleware.saveSleepSource(
            action.id,
            action.source,
            action.dashboardSource,
        )
    }
}
