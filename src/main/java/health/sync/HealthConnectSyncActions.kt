/*
 * Declares the suspend operations for syncing step data, sessions and single data points, and each
 * one takes the state snapshots it needs as parameters. The interface holds no fields, so callers
 * pass step-tracker, hardware, permission, lifecycle and profile state afresh on every call
 * instead of relying on shared state.
 */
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
import java.time.LocalDate
import app.bracelet.model.WalkingData

interface HealthConnectSyncActions {

    suspend fun setSyncEnabled(
        shouldDeleteFromHealthConnect: Boolean,
    )

    suspend fun fetchSyncState(state: StepTrackerState2)

    /**
     * Keyed by LocalDate, so one call carries at most one WalkingData per calendar day; a second
     * entry for the same day replaces the first when the map is built.
     */
    suspend fun saveSyncedData(
        data: Map<LocalDate, WalkingData>,
        stepTrackerState: StepTrackerState2,
        hardwareState: HardwareState,
    )

    suspend fun syncWithHealthConnect(
        dateRange: DateRangeMode,
        userProperties: LoadState,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    )

    /**
     * Both ends carry their own UTC offset, and the signature does not require start to come
     * before end.
     */
    suspend fun syncDateRange(
        start: OffsetDateTime,
        end: OffsetDateTime,
        shouldDeleteFromHealthConnect: Boolean,
    )

    /**
     * Takes every parameter of syncWithHealthConnect and startSync, plus bracelet, permission,
     * on-device availability and lifecycle state.
     */
    suspend fun syncAll(
        dateRange: DateRangeMode,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
        stepTrackerState: StepTrackerState2,
        braceletsState: BraceletsState,
        healthConnectState: FitnessPermissionsUiState,
        onDeviceStepTrackerState: AvailabilityState,
        appMode: LifecycleState,
        userProperties: LoadState,
    )

    suspend fun startSync(
        stepTrackerState: StepTrackerState2,
        syncScreen: HealthConnectSyncScreen,
        syncSource: HealthConnectSyncSource,
    )

    /**
     * syncSteps, syncMetrics and syncDistances take the same four parameter types in the same
     * order and differ only in parameter names.
     */
    suspend fun syncSteps(
        dataPoint: StepsDataPoint,
        currentSteps: StepTrackerState2,
        connectState: FitnessPermissionsUiState,
        appMode: LifecycleState,
    )

    suspend fun syncMetrics(
        stepsDataPoint: StepsDataPoint,
        syncState: StepTrackerState2,
        hcState: FitnessPermissionsUiState,
        lcs: LifecycleState,
    )

    suspend fun syncDistances(
        stepTrackerData: StepsDataPoint,
        stepTrackerState: StepTrackerState2,
        healthConnectState: FitnessPermissionsUiState,
        appModeLifecycleState: LifecycleState,
    )

    /**
     * Unlike the three methods above, this takes hardware and profile state and no StepsDataPoint.
     */
    suspend fun syncSessions(
        hardwareState: HardwareState,
        onDeviceStepTrackerState: AvailabilityState,
        healthConnectState: FitnessPermissionsUiState,
        profile: LoadState,
    )

    suspend fun syncDataPoint(
        source: HealthDataPointSource,
    )
}
