/*
 * Loads heart-rate history for a resolved date range once the profile load state is Loaded, and
 * does nothing for any other state. It merges heart-rate samples held in bracelet state with
 * Health Connect data through a sync use case. Read and write permission for Health Connect are
 * worked out from the fitness permission state and app visibility, then passed in the request. The
 * outcome is dispatched as Loaded or LoadingFailed. When the use case also returns Health Connect
 * records, a second action reports which source packages, devices and device types supplied them.
 */
package app.bracelets.middleware

import java.time.ZoneId
import app.band.state.BraceletsState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.DateRangeMode
import healthmetrics.HealthDataAction.Loaded
import healthmetrics.HealthDataAction.LoadingFailed
import healthmetrics.resolveDateRange
import heartrate.model.HeartRateSamplesSet
import logging.Logger
import profilesync.LoadState
import app.di.factory8.SyncHeartRateHistoryRequest
import app.domain.model.Result.Failure
import app.domain.model.Result.Success
import app.factories2.HealthConnectAction.SyncNewDataSuccess
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

internal class HeartRateAggregationTask(
    private val event: LoadState,
    private val aggregator: DateRangeMode,
    private val middleware: HeartRateDataMiddlewareImpl,
    private val connection: FitnessPermissionsUiState,
    private val syncStatus: LifecycleState,
    private val state: BraceletsState,
    private val screen: HealthConnectSyncScreen,
    private val source: HealthConnectSyncSource
) {
    suspend fun run() {
        val dispatcher = middleware.actionDispatcher
        val timeProvider = middleware.timeProvider
        when (event) {
            is LoadState.Loaded -> {
                // createdAt is read as epoch seconds, turned into milliseconds, then into a date
                // in the device's zone; for example 86400 gives 1970-01-02 in UTC but can give a
                // different date in zones far from UTC.
                val userCreatedAt = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(event.user.createdAt)).atZone(ZoneId.systemDefault()).toLocalDate()
                // The pair returned by resolveDateRange is destructured as start then end, with
                // today taken from the time provider rather than the system clock.
                val (startDate, endDate) = aggregator.resolveDateRange(
                    today = timeProvider.localDate,
                    userCreatedAt = userCreatedAt
                )

                // Both flags need the Initialized permission state, the matching heart-rate grant
                // and a visible app, so in the background both are false even when the permissions
                // are granted.
                val isHealthConnectHeartRateWriteAllowed =
                    connection is FitnessPermissionsUiState.Prepared.Initialized
                            && connection.permissionsState.heartRate.isWriteGranted
                            && syncStatus is LifecycleState.AppVisible

                val isHealthConnectHeartRateReadAllowed =
                    connection is FitnessPermissionsUiState.Prepared.Initialized
                            && connection.permissionsState.heartRate.isReadGranted
                            && syncStatus is LifecycleState.AppVisible

                // Tracker samples are bundled into one set per hour
                val fitnessTrackerHeartRate = state.healthData.heartRateData.values.flatMap { heartRateData ->
                    heartRateData.bpmEntries
                        .map { (time, bpm) -> HeartRateSamplesSet.Sample(bpm, time) }
                        .groupBy { it.time.truncatedTo(ChronoUnit.HOURS) }.map { group ->
                            HeartRateSamplesSet(
                                source = HealthDataPointSource.BLE_DEVICE,
                                startTime = group.key,
                                endTime = group.key.plusHours(1).minusSeconds(1),
                                samples = group.value,
                            )
                        }
                }
                // Each tracker set spans a whole hour: a sample at 10:17:05 lands in the set
                // running from 10:00:00 to 10:59:59. Sets are built separately for each
                // heartRateData entry, so one hour can appear in several sets.
                val syncHeartRateResult = middleware.syncHeartRateHistoryUseCase.invoke(
                    SyncHeartRateHistoryRequest(
                        startDate = startDate,
                        endDate = endDate,
                        fitnessTrackerData = fitnessTrackerHeartRate,
                        isHeartRateWriteAllowed = isHealthConnectHeartRateWriteAllowed,
                        isHeartRateReadAllowed = isHealthConnectHeartRateReadAllowed
                    )
                )
                // On failure the error is both logged and dispatched, and no Loaded action is
                // sent, so earlier history in state is not replaced here.
                when (syncHeartRateResult) {
                    is Failure -> {
                        Logger.e(syncHeartRateResult.error, "Did not manage to sync heart rate data")
                        dispatcher.dispatch(LoadingFailed(syncHeartRateResult.error))
                    }
                    is Success -> {
                        // The success value is destructured as the aggregated history first and
                        // the Health Connect records second.
                        val (aggregatedData, healthConnectData) = syncHeartRateResult.value
                        dispatcher.dispatch(
                            Loaded(
                                heartRateHistory = aggregatedData,
                                dateRange = aggregator,
                                timestamp = timeProvider.currentTimeMillis
                            )
                        )
                        // Records without source info add nothing to the three sets, and toSet
                        // removes repeats, so three records from one package give a single package
                        // name.
                        if (healthConnectData.isNotEmpty()) {
                            dispatcher.dispatch(
                                SyncNewDataSuccess(
                                    screenName = screen,
                                    syncSource = source,
                                    dataType = HealthConnectSyncDataType.HEART_RATE,
                                    sourcePackageNames = healthConnectData
                                        .mapNotNull { it.healthConnectSourceInfo?.sourcePackageName }.toSet(),
                                    sourceDeviceNames = healthConnectData
                                        .mapNotNull { it.healthConnectSourceInfo?.sourceDeviceName }.toSet(),
                                    sourceDeviceTypes = healthConnectData
                                        .mapNotNull { it.healthConnectSourceInfo?.sourceDeviceType }.toSet()
                                )
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
