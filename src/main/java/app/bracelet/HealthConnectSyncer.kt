package app.bracelet

import app.band.state.BraceletsState
import app.health.HealthProfile
import app.hrv.state.HeartRateState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.LocalDate

/**
 * syncPendingRecords, stopSync and onDataSourceChanged have the same signatures as in
 * HealthConnectSyncCoordinator. A class implementing both interfaces supplies a single override
 * for each.
 */
interface HealthConnectSyncer {
    /**
     * records is a star-projected list. Elements are read as Any?, and nothing can be added
     * through this type.
     */
    suspend fun syncPendingRecords(records: List<*>)
    /**
     * The nullable result means callers cannot count on a non-null value.
     */
    fun stopSync(): Unit?
    suspend fun onDataSourceChanged(source: HealthDataPointSource)
    /**
     * rangeMode comes before hardwareState here. HealthConnectSyncCoordinator.syncDeviceData
     * orders its shared parameters differently.
     */
    suspend fun syncBandData(lifecycleState: LifecycleState,
                             heartRateState: HeartRateState,
                             rangeMode: DateRangeMode,
                             hardwareState: HardwareState)
    suspend fun loadDailyData(rangeMode: DateRangeMode,
                              date: LocalDate,
                              healthProfile: HealthProfile)
    suspend fun syncFromScreen(heartRateState: HeartRateState,
                               screen: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource)
    suspend fun syncWithPermissions(permissionsState: FitnessPermissionsUiState,
                                    hardwareState: HardwareState,
                                    screen: HealthConnectSyncScreen,
                                    source: HealthConnectSyncSource)
    suspend fun resumeSync(heartRateState: HeartRateState)
    suspend fun syncUserSession(lifecycleState: LifecycleState,
                                heartRateState: HeartRateState)
    suspend fun loadData(rangeMode: DateRangeMode,
                         healthProfile: HealthProfile)
    suspend fun syncAllMetrics(permissionsState: FitnessPermissionsUiState,
                               screen: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource,
                               braceletsState: BraceletsState,
                               rangeMode: DateRangeMode,
                               healthProfile: HealthProfile,
                               hardwareState: HardwareState)
}
