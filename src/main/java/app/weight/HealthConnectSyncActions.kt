/*
 * Declares the suspending sync operations that the weight effects in this package call through
 * WeightStoreConfig.syncActions. Each effect casts its action and GlobalState, then passes the
 * fields a method needs as plain arguments.
 */
package app.weight

import app.effects.TelneToState
import app.functions2.ScaleMeasurementsData
import app.lifecycle3.LifecycleState
import app.scale.ScaleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import profilesync.LoadState
import allevel.WeightHistoryEntry
import java.time.LocalDate

interface HealthConnectSyncActions {
    /**
     * SyncStartedEffect calls this for each WeightAction.Load.
     */
    suspend fun startSync(
        dateRangeMode: DateRangeMode,
        userLoadState: LoadState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    )

    /**
     * SyncRequestEffect calls this for each WeightAction.RefreshAggregatedWeightData.
     */
    suspend fun syncDataPoints(
        dateRangeMode: DateRangeMode,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        appModeLifecycleState: LifecycleState,
        userLoadState: LoadState,
        scaleState: ScaleState,
        telneToState: TelneToState,
        permissionsState: FitnessPermissionsUiState,
    )

    /**
     * SyncStateEffect calls this after WeightAction.Loaded.
     */
    suspend fun onSyncFinished(weightScreenState: WeightScreenState, userLoadState: LoadState)
    /**
     * Receives the entries of a WeightAction.RemoveEntries, through SyncWriteEffect.
     */
    suspend fun saveDataPoints(
        dataPoints: List<WeightHistoryEntry>,
        permissionsState: FitnessPermissionsUiState,
        appModeLifecycleState: LifecycleState,
    )

    /**
     * SyncCancelEffect passes in the entry of AudioRecordingUiState.EntryUpdated.
     */
    suspend fun updateDataPoint(weightEntry: WeightHistoryEntry, weightScreenState: WeightScreenState)
    /**
     * Called by SyncStartEffect on ClearAllMeasurements.
     */
    suspend fun checkPermissions(permissionsState: FitnessPermissionsUiState, appModeLifecycleState: LifecycleState)
    /**
     * Called by SyncDateEffect with the day from ClearMeasurementsDataForDay.
     */
    suspend fun syncForDate(permissionsState: FitnessPermissionsUiState, localDate: LocalDate, appModeLifecycleState: LifecycleState)
    suspend fun saveSettings(updateInfoMap: Map<WeightHistoryEntry, WeightHistoryEntry>)
    suspend fun handleError(scaleMeasurementsData: ScaleMeasurementsData, weightScreenState: WeightScreenState)
    /**
     * Called by SyncFailedEffect, SyncFinishedEffect and SyncListEffect.
     */
    suspend fun loadState(weightScreenState: WeightScreenState)
    suspend fun syncSource(healthDataPointSource: HealthDataPointSource)
}
