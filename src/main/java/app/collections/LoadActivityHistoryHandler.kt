/*
 * Loads today's activity history on ActivityHistoryAction.Load without reading any state.
 * FetchActivityHistoryHandler makes the same loadTodayActivityHistory call when a non-null value
 * arrives.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ActivityHistoryAction.Load, loads today's activity history.
 */
class LoadActivityHistoryHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ActivityHistoryAction.Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ActivityHistoryAction.Load, state: GlobalState) {
        owner.activityHistoryMiddleware.loadTodayActivityHistory()
    }
}
