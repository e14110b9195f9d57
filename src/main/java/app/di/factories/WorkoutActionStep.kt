/*
 * A reduce handler that takes an AddEntries action with GlobalState. It suspends on syncPlaylists,
 * passing the new calorie tracker history, the dishes and the health connect state.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HistoryAction
import redux.ReduxAction

internal class StartHandler(@JvmField val handler: NutritionHistoryStoreSetup) : ReduceHandler<Any?, Any?, ReduxAction> {
    override suspend fun reduce(action: Any?, state: Any?) {
        val addEntries = action as HistoryAction.AddEntries
        val globalState = state as GlobalState
        handler.nutritionHistoryMiddleware.syncPlaylists(addEntries.newCalorieTrackerHistory, addEntries.dishes, globalState.healthMetricsState.healthConnectState)
    }
}
