package app.bracelet

import app.band.state.BraceletsState
import app.health.HealthProfile
import app.hrv.state.SupportState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.LocalDate

/**
 * This interface takes SupportState in the places where HealthConnectSyncer takes HeartRateState.
 * The two interfaces are therefore not interchangeable for callers.
 */
interface HealthConnectSyncCoordinator {
    /**
     * Star-projected list: elements are read as Any?, and the list cannot be added to through this
     * type.
     */
    suspend fun syncPendingRecords(records: List<*>)
    fun stopSync(): Unit?
    suspend fun onDataSourceChanged(source: HealthDataPointSource)
    suspend fun syncSessionFromScreen(supportState: SupportState,
                                      screen: HealthConnectSyncScreen,
                                      source: HealthConnectSyncSource)
    suspend fun loadDailyRecords(rangeMode: DateRangeMode,
                                 healthProfile: HealthProfile)
    suspend fun syncUserData(lifecycleState: LifecycleState,
                             supportState: SupportState)
    suspend fun fetchDailySummary(rangeMode: DateRangeMode,
                                  date: LocalDate,
                                  healthProfile: HealthProfile)
    /**
     * Parameter order is lifecycleState, rangeMode, supportState, hardwareState. Positional calls
     * copied from HealthConnectSyncer.syncBandData will not line up.
     */
    suspend fun syncDeviceData(lifecycleState: LifecycleState,
                               rangeMode: DateRangeMode,
                               supportState: SupportState,
                               hardwareState: HardwareState)
    suspend fun resumeSessionSync(supportState: SupportState)
    suspend fun syncPermittedData(permissionsState: FitnessPermissionsUiState,
                                  hardwareState: HardwareState,
                                  screen: HealthConnectSyncScreen,
                                  source: HealthConnectSyncSource)
    suspend fun syncAllRecords(permissionsState: FitnessPermissionsUiState,
                               screen: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource,
                               braceletsState: BraceletsState,
                               rangeMode: DateRangeMode,
                               healthProfile: HealthProfile,
                               hardwareState: HardwareState)
}
