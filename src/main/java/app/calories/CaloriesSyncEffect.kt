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
        // Only the nutrition history from the current metrics state is passed on. The action's own
        // fields are never read.
        caloriesService.calorieTrackerMiddleware.updateNutritionHistory(
            state.healthMetricsState.localMetricsState.nutritionHistoryState
        )
    }
}
