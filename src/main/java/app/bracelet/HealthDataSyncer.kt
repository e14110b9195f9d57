/*
 * Declares a sleep-centred health syncer whose members take SleepScreenState where the Health
 * Connect interfaces take HeartRateState or SupportState. It syncs a typed list of sleep session
 * entries, saves a single point, loads a summary or a time range, and syncs one data point or all
 * metrics over a date range. Every member except stopHealthSync is suspend. stopHealthSync returns
 * Unit?, so its result may be null.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.OffsetDateTime
import profilesync.LoadState
import sleep.model.SleepSessionDataMock
import sleep.model.SleepSessionDataPoint
import sleep.SleepScreenState

/**
 * The sleep session data middleware: the members carry the names and parameters that
 * SleepSessionDataMiddleware implements and the sleep handlers call. Its stop method is named
 * stopHealthSync, so it does not merge with the Health Connect interfaces' stopSync.
 */
interface HealthDataSyncer {
    /**
     * Unlike the List<*> members of the Health Connect interfaces, this list is typed, so the
     * compiler checks its elements.
     */
    suspend fun syncHealthList(list: List<SleepSessionDataMock>)
    fun stopHealthSync(): Unit?
    suspend fun saveHealthPoint(source: HealthDataPointSource)
    suspend fun loadHealthSummary(healthConnectState: FitnessPermissionsUiState,
                                  appModeLifecycleState: LifecycleState)
    /**
     * syncHealthDevice, syncHealthStatus and refreshHealthStatus take the same four parameter
     * types in the same order. One argument list fits all three, and only the method name decides
     * which runs.
     */
    suspend fun syncHealthDevice(healthDataPoint: SleepSessionDataPoint,
                                sleepState: SleepScreenState,
                                healthConnectState: FitnessPermissionsUiState,
                                appModeLifecycleState: LifecycleState)
    suspend fun resumeHealthSync(sleepState: SleepScreenState)
    suspend fun syncHealthFromScreen(sleepState: SleepScreenState,
                                     screen: HealthConnectSyncScreen,
                                     source: HealthConnectSyncSource)
    /**
     * The types and order are the same as HealthConnectSyncCoordinator.syncAllRecords, with the
     * parameters named differently.
     */
    suspend fun syncAllHealthMetrics(rangeMode: DateRangeMode,
                                     screen: HealthConnectSyncScreen,
                                     source: HealthConnectSyncSource,
                                     braceletsState: BraceletsState,
                                     permissionsState: FitnessPermissionsUiState,
                                     lifecycleState: LifecycleState,
                                     userProfileState: LoadState)
    suspend fun fetchHealthState(sleepState: SleepScreenState)
    /**
     * values is Map<*, *>, so neither key nor value types are checked at compile time.
     */
    suspend fun saveHealthMap(values: Map<*, *>,
                              hardwareState: HardwareState,
                              sleepState: SleepScreenState)
    suspend fun syncHealthStatus(dataPoint: SleepSessionDataPoint,
                                  sleepState: SleepScreenState,
                                  fitnessPermissionsState: FitnessPermissionsUiState,
                                  lifecycleState: LifecycleState)
    /**
     * start and end are both OffsetDateTime. Nothing here enforces start before end, so a reversed
     * range reaches the implementation as given.
     */
    suspend fun loadHealthRange(start: OffsetDateTime,
                                end: OffsetDateTime,
                                fitnessPermissionsState: FitnessPermissionsUiState,
                                lifecycleState: LifecycleState)
    /**
     * The parameter types match HealthConnectSyncer.syncWithPermissions in order.
     */
    suspend fun syncHealthPermitted(rangeMode: DateRangeMode,
                                    userState: LoadState,
                                    screen: HealthConnectSyncScreen,
                                    source: HealthConnectSyncSource)
    suspend fun refreshHealthStatus(dataPoint: SleepSessionDataPoint,
                                  sleepState: SleepScreenState,
                                  healthConnectState: FitnessPermissionsUiState,
                                  appModeLifecycle: LifecycleState)
}
