/*
 * On HistoryAction.SyncFromExternalSource, clears all stored history through the shared
 * middleware, but only when the health connection is initialized and nutrition permission is
 * granted.
 */
package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.HistoryAction

internal class LoadedHistoryHandler(
    val owner: NutritionHistoryStoreSetup,
) : ReduceHandler<HistoryAction.SyncFromExternalSource, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: HistoryAction.SyncFromExternalSource,
        state: GlobalState,
    ) {
        val prepared = state.healthMetricsState.healthConnectState
        // Both checks must pass; any other connection state leaves the history untouched and the
        // call returns without effect.
        if (prepared is FitnessPermissionsUiState.Prepared.Initialized && prepared.permissionsState.nutritionDataType.isGranted()) {
            owner.nutritionHistoryMiddleware.clearAll()
        }
    }
}
