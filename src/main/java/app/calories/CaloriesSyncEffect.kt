package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import healthmetrics.HistoryAction
import redux.ReduxAction

class CaloriesSyncEffect(
    private val caloriesService: CalorieTrackerStore
): ReduceHandler<HistoryAction.SyncFromInternalSource, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: HistoryAction.SyncFromInternalSource,
        state: GlobalState,
    ) {
        // Only the internal source from the current history state is passed on. The action's own
        // fields are never read.
        caloriesService.calorieTrackerMiddleware.syncFromInternalSource(
            state.healthMetricsState.historyState.internalSource
        )
    }
}
