package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HistoryAction
import redux.ReduxAction

internal class StartHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<HistoryAction.AddEntries, GlobalState, ReduxAction> {
    /**
     * Passes the new tracker entries, their dishes and the permissions state to syncPlaylists.
     */
    override suspend fun reduce(
        action: HistoryAction.AddEntries,
        state: GlobalState,
    ) {
        owner.nutritionHistoryMiddleware.syncPlaylists(
            action.newCalorieTrackerHistory,
            action.dishes,
            state.healthMetricsState.healthConnectState,
        )
    }
}
