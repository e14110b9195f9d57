package health.sync

import app.band.state.BraceletsState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import health.steps.StepsDataPoint
import healthmetrics.DateRangeMode
import healthmetrics.steps.state.StepTrackerState2
import profilesync.LoadState
import stepTracker.availability.AvailabilityState
import java.time.OffsetDateTime

/**
 * Every member suspends, so callers need a coroutine scope.
 */
interface HealthConnectSyncActions {

    suspend fun setSyncEnabled(
        enabled: Boolean,
    )

    suspend fun fetchSyncState(state: StepTrackerState2)

    /**
     * Star-projected map, so keys and values arrive untyped, while LinkedHashMap keeps insertion
     * order.
     */
    suspend fun saveSyncedData(
        syncedData: LinkedHashMap<*, *>,
        state: StepTrackerState2,
        stepsDataPoint: StepsDataPoint,
    )

    /**
     * Here syncState is a LoadState, unlike the StepTrackerState2 that shares that name elsewhere.
     */
    suspend fun syncWithHealthConnect(
        availabilityState: AvailabilityState,
        syncState: LoadState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    )

    /**
     * Each OffsetDateTime carries its own UTC offset, so the two ends may differ in offset.
     */
    suspend fun syncDateRange(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        isFastSync: Boolean,
    )

    suspend fun syncAll(
        availabilityState: AvailabilityState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        syncState: StepTrackerState2,
        braceletsState: BraceletsState,
        permissionState: FitnessPermissionsUiState,
        hardwareState: HardwareState,
        lifecycleState: LifecycleState,
        loadState: LoadState,
    )

    suspend fun startSync(
        syncState: StepTrackerState2,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    )

    /**
     * syncSteps, syncMetrics and syncDistances share one parameter list. hcState is the
     * permissions UI state.
     */
    suspend fun syncSteps(
        dateRangeMode: DateRangeMode,
        syncState: StepTrackerState2,
        hcState: FitnessPermissionsUiState,
        lcs: LifecycleState,
    )

    suspend fun syncMetrics(
        dateRangeMode: DateRangeMode,
        syncState: StepTrackerState2,
        hcState: FitnessPermissionsUiState,
        lcs: LifecycleState,
    )

    suspend fun syncDistances(
        dateRangeMode: DateRangeMode,
        syncState: StepTrackerState2,
        hcState: FitnessPermissionsUiState,
        lcs: LifecycleState,
    )

    suspend fun syncSessions(
        stepsDataPoint: StepsDataPoint,
        hardwareState: HardwareState,
        permissionState: FitnessPermissionsUiState,
        loadState: LoadState,
    )

    suspend fun syncDataPoint(
        dataPoint: HealthDataPointSource,
    )
}
