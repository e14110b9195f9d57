/*
 * When its condition fires, requests a weight data refresh only if the user has granted some
 * Health Connect weight access. It does this by dispatching
 * WeightAction.RefreshAggregatedWeightData for the extended date range, with no sync screen and
 * the app as source. SyncReducer and SyncRequestEffect both handle that action.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.WeightAction

class SyncPermissionEffect<T : Any?, InputState : Any>(private val actions: WeightStoreConfig) :
    ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        option: T,
        state: InputState,
    ) {
        // A non-Pair option throws ClassCastException here.
        val option = option as Pair<*, *>
        val subscriptionState = state as GlobalState
        val fitnessPermissionsUiState: FitnessPermissionsUiState? =
            subscriptionState.healthMetricsState
                .permissionsState
        // A null or not yet initialized permissions state dispatches nothing.
        if (fitnessPermissionsUiState is FitnessPermissionsUiState.Available.Initialized) {
            val weightPermission =
                fitnessPermissionsUiState.permissionsState.weightPermission
            // Either read or write access to weight is enough to trigger the refresh.
            if (weightPermission.writeAllowed || weightPermission.readAllowed) {
                actions.actionDispatcher.dispatch(
                    WeightAction.RefreshAggregatedWeightData(
                        dateRange = DateRangeMode.Extended,
                        syncScreen = HealthConnectSyncScreen.NONE,
                        syncSource = HealthConnectSyncSource.APP
                    )
                )
            }
        }
    }
}
