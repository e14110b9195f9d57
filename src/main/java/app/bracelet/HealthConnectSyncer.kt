/*
 * Declares a Health Connect syncer that mirrors HealthConnectSyncCoordinator but takes
 * HeartRateState where the coordinator takes SupportState. It covers band data, daily data,
 * screen-started and permitted syncs, resuming, and a full metrics sync over a date range. Every
 * member except stopSync is suspend. stopSync returns Unit?.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.hrv.state.HeartRateState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.LocalDate
import profilesync.LoadState

interface HealthConnectSyncer {
    /**
     * syncPendingRecords, stopSync and onDataSourceChanged have the same signatures as in
     * HealthConnectSyncCoordinator. A class implementing both interfaces satisfies each of these
     * with a single member.
     */
    suspend fun syncPendingRecords(records: List<*>)
    fun stopSync(): Unit?
    suspend fun onDataSourceChanged(source: HealthDataPointSource)
    /**
     * healthConnectState comes before userState here. HealthConnectSyncCoordinator.syncDeviceData
     * orders its shared parameters differently.
     */
    suspend fun syncBandData(hardwareState: HardwareState,
                             heartRateState: HeartRateState,
                             healthConnectState: FitnessPermissionsUiState,
                             userState: LoadState)
    /**
     * date is a LocalDate. loadData is the form that takes no date.
     */
    suspend fun loadDailyData(healthConnectState: FitnessPermissionsUiState,
                              date: LocalDate,
                              appModeLifecycleState: LifecycleState)
    suspend fun syncFromScreen(heartRateState: HeartRateState,
                               screen: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource)
    /**
     * Its parameter types match HealthConnectSyncCoordinator.syncPermittedData and
     * HealthDataSyncer.syncHealthPermitted in the same order.
     */
    suspend fun syncWithPermissions(rangeMode: DateRangeMode,
                                    userState: LoadState,
                                    screen: HealthConnectSyncScreen,
                                    source: HealthConnectSyncSource)
    suspend fun resumeSync(heartRateState: HeartRateState)
    suspend fun syncUserSession(hardwareState: HardwareState,
                                heartRateState: HeartRateState)
    suspend fun loadData(healthConnectState: FitnessPermissionsUiState,
                         appModeLifecycleState: LifecycleState)
    /**
     * The parameter names differ from HealthConnectSyncCoordinator.syncAllRecords, but the types
     * and their order are the same.
     */
    suspend fun syncAllMetrics(dateRangeToSync: DateRangeMode,
                               screenToReturn: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource,
                               braceletsState: BraceletsState,
                               healthConnectState: FitnessPermissionsUiState,
                               appModeLifecycleState: LifecycleState,
                               userDomainState: LoadState)
}
