package app.bracelet

import app.band.state.BraceletsState
import app.health.HealthProfile
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.OffsetDateTime
import sleep.model.SleepSessionDataPoint
import sleep.SleepScreenState

/**
 * Shares the syncPendingRecords and onDataSourceChanged signatures with the two Health Connect
 * interfaces. Its stop method is named stopHealthSync, so it does not merge with their stopSync.
 */
interface HealthDataSyncer {
    suspend fun syncPendingRecords(records: List<*>)
    fun stopHealthSync(): Unit?
    suspend fun onDataSourceChanged(source: HealthDataPointSource)
    suspend fun loadHealthSummary(rangeMode: DateRangeMode,
                                  healthProfile: HealthProfile)
    /**
     * Save, update and delete take the same four parameters in the same order. Only the method
     * name says which operation runs.
     */
    suspend fun saveHealthPoint(dataPoint: SleepSessionDataPoint,
                                sleepState: SleepScreenState,
                                rangeMode: DateRangeMode,
                                healthProfile: HealthProfile)
    suspend fun resumeHealthSync(sleepState: SleepScreenState)
    suspend fun syncHealthFromScreen(sleepState: SleepScreenState,
                                     screen: HealthConnectSyncScreen,
                                     source: HealthConnectSyncSource)
    suspend fun syncHealthAllMetrics(permissionsState: FitnessPermissionsUiState,
                                     screen: HealthConnectSyncScreen,
                                     source: HealthConnectSyncSource,
                                     braceletsState: BraceletsState,
                                     rangeMode: DateRangeMode,
                                     healthProfile: HealthProfile,
                                     hardwareState: HardwareState)
    suspend fun refreshHealthSession(sleepState: SleepScreenState)
    /**
     * values is Map<*, *>. Keys and values are read as Any?, and the map cannot be written through
     * this type.
     */
    suspend fun syncHealthMap(values: Map<*, *>,
                              lifecycleState: LifecycleState,
                              sleepState: SleepScreenState)
    suspend fun updateHealthPoint(dataPoint: SleepSessionDataPoint,
                                  sleepState: SleepScreenState,
                                  rangeMode: DateRangeMode,
                                  healthProfile: HealthProfile)
    /**
     * start and end are OffsetDateTime, so each carries its own offset, and the two offsets may
     * differ.
     */
    suspend fun loadHealthRange(start: OffsetDateTime,
                                end: OffsetDateTime,
                                rangeMode: DateRangeMode,
                                healthProfile: HealthProfile)
    suspend fun syncHealthPermitted(permissionsState: FitnessPermissionsUiState,
                                    hardwareState: HardwareState,
                                    screen: HealthConnectSyncScreen,
                                    source: HealthConnectSyncSource)
    suspend fun deleteHealthPoint(dataPoint: SleepSessionDataPoint,
                                  sleepState: SleepScreenState,
                                  rangeMode: DateRangeMode,
                                  healthProfile: HealthProfile)
}
