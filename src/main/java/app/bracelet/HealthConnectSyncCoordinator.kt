/*
 * Declares the coordinator for Health Connect syncing. It covers pending records, a data source
 * change, daily summaries and records, device and user data, and syncs started from a screen or
 * over a date range. Every member except stopSync is suspend and must run in a coroutine. stopSync
 * returns Unit?, so its result may be null. Each call receives the support, permission, lifecycle
 * and user states it needs instead of reading shared fields.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.hrv.state.SupportState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import healthmetrics.DateRangeMode
import java.time.LocalDate
import profilesync.LoadState

interface HealthConnectSyncCoordinator {
    /**
     * records is List<*>, so element types are not checked at compile time and the implementation
     * must check each element.
     */
    suspend fun syncPendingRecords(records: List<*>)
    fun stopSync(): Unit?
    suspend fun onDataSourceChanged(source: HealthDataPointSource)
    suspend fun syncSessionFromScreen(supportState: SupportState,
                                      screen: HealthConnectSyncScreen,
                                      source: HealthConnectSyncSource)
    /**
     * Differs from loadDailyRecords only by lacking a selected date, so it is the member to call
     * when no single day is chosen.
     */
    suspend fun fetchDailySummary(healthConnectState: FitnessPermissionsUiState,
                                  appModeLifecycleState: LifecycleState)
    suspend fun syncUserData(hardwareState: HardwareState,
                             supportState: SupportState)
    /**
     * selectedDate is a LocalDate, a calendar day with no time or zone.
     */
    suspend fun loadDailyRecords(healthConnectState: FitnessPermissionsUiState,
                                 selectedDate: LocalDate,
                                 appModeLifecycle: LifecycleState)
    /**
     * Parameter order is hardwareState, healthConnectState, supportState, userState. Positional
     * calls copied from HealthConnectSyncer.syncBandData will not line up.
     */
    suspend fun syncDeviceData(hardwareState: HardwareState,
                               healthConnectState: FitnessPermissionsUiState,
                               supportState: SupportState,
                               userState: LoadState)
    /**
     * Takes only the support state, unlike syncSessionFromScreen, which also needs the screen and
     * source.
     */
    suspend fun resumeSessionSync(supportState: SupportState)
    /**
     * Takes the date range and user state with the screen and source, but no bracelet, permission
     * or lifecycle state. syncAllRecords adds those.
     */
    suspend fun syncPermittedData(rangeMode: DateRangeMode,
                                  userState: LoadState,
                                  screen: HealthConnectSyncScreen,
                                  source: HealthConnectSyncSource)
    /**
     * Seven parameters. The types in order are the same as HealthConnectSyncer.syncAllMetrics, so
     * one argument list fits both.
     */
    suspend fun syncAllRecords(rangeMode: DateRangeMode,
                               screen: HealthConnectSyncScreen,
                               source: HealthConnectSyncSource,
                               braceletsState: BraceletsState,
                               healthConnectState: FitnessPermissionsUiState,
                               appModeLifecycleState: LifecycleState,
                               userState: LoadState)
}
