/*
 * Declares the suspending body fat data operations that the effects in this package call. Each
 * effect forwards one action or state change to one method here, passing parts of GlobalState such
 * as the body fat view state or lifecycle state.
 */
package app.bodyfat.sync

import app.lifecycle3.LifecycleState
import app.scale.ScaleState
import fitness.permissions.FitnessPermissionsUiState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import healthmetrics.DateRangeMode
import profilesync.LoadState
import allevel.BodyFatHistoryEntry
import java.time.LocalDate

internal interface BodyFatDataMiddleware {
    /**
     * Called by both ResetStateEffect and ResetOnDeleteEffect with the current body fat view
     * state.
     */
    suspend fun resetData(viewState: ViewState)

    suspend fun syncDataPoint(source: HealthDataPointSource)

    suspend fun aggregateForDate(
        fitnessPermissionsState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState,
    )

    suspend fun clearAll()

    suspend fun syncFromHealthConnect(
        dateRangeMode: DateRangeMode,
        loadState: LoadState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
    )

    suspend fun updateAvailability(
        entry: BodyFatHistoryEntry,
        viewState: ViewState,
    )

    /**
     * Takes the widest input of the set; ScreenSyncEffect fills it from both the refresh action
     * and GlobalState.
     */
    suspend fun refreshAggregatedData(
        dateRange: DateRangeMode,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        appModeLifecycleState: LifecycleState,
        loadState: LoadState,
        scaleState: ScaleState,
        fitnessPermissionsState: FitnessPermissionsUiState,
    )

    suspend fun openSyncScreen(
        viewState: ViewState,
        screen: HealthConnectSyncScreen,
    )
}
