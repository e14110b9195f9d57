/*
 * Handles body fat permission flag changes by dispatching a refresh request rather than calling
 * the data middleware directly.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.BodyFatAction
import healthmetrics.DateRangeMode
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource

// Refreshes the aggregated data once body fat read or write access is granted.
internal val PermissionChangeEffect: suspend BodyFatMiddleware.(Pair<Boolean, Boolean>?, GlobalState) -> Unit =
    { _, globalState ->
        val fitnessPermissionsState = globalState.healthMetricsState.healthConnectState
        if (fitnessPermissionsState is FitnessPermissionsUiState.Prepared.Initialized) {
            // The incoming pair is ignored; permissions are re-read from state, and only an
            // Initialized state can lead to a dispatch.
            val permissionState = fitnessPermissionsState.permissionsState.bodyFatDataType
            // Either flag is enough: read-only or write-only access still dispatches, and when
            // both are false nothing goes out.
            if (permissionState.isWriteAllowed || permissionState.isReadAllowed) {
                // The dispatched action is handled by ScreenSyncEffect, with NONE as the sync
                // screen and the Extended range.
                actionDispatcher.dispatch(
                    BodyFatAction.RefreshAggregatedBodyFatData(
                        dateRange = DateRangeMode.Extended,
                        syncScreen = HealthConnectSyncScreen.NONE,
                        syncSource = HealthConnectSyncSource.APP,
                    )
                )
            }
        }
    }
