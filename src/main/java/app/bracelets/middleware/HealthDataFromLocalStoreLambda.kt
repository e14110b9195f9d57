/*
 * Loads daily band health data from the local store, publishes it to the state and reports it to
 * analytics. The range starts at the band's activation date when a stats dashboard feature is on,
 * or seven days back otherwise, and runs to today through the coordinator's use case. A failed
 * load logs the reason and dispatches failure actions. A successful load tracks a sync-success
 * event if a sync is running, dispatches HealthDataReceived, then sends heart-rate and sleep
 * intercom events. Find-progress Finished follows either outcome, and SyncFinished is sent only
 * for firmware-sync requests.
 */
package app.bracelets.middleware

import healthmetrics.HealthDataAction
import analytics.bracelet.BandAction2 as BandAction
import app.band.state.ConnectionState2 as BandConnectionState
import app.band.state.BraceletsState
import app.band.state.SyncState
import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.analytics.events5.BandDataSyncSuccessEvent
import app.factories6.FeatureAccessState
import hardware.state.HardwareState
import app.bracelet.model.HealthData as DailyBraceletHealthData
import app.events2.AnalyticsEvent
import app.events2.SendRecentIntercomEvent
import app.bracelets.DailyHeathDataRequest
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import usecase.Result
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal class HealthDataFromLocalStoreLambda(
    private val middleware: BraceletDataSyncer,
    private val featureFlags: FeatureAccessState,
    private val hardwareState: HardwareState,
    private val localStoreState: BraceletsState,
    private val requestSource: BandLocalStoreRequestSource
) {
    suspend operator fun invoke() {
        val braceletsAnalytics = middleware.braceletsAnalytics
        val timeProvider = middleware.timeProvider
        val actionDispatcher = middleware.actionDispatcher

        // localDate is today and ends the requested range. dateTo is yesterday and only picks the
        // heart-rate day that is reported.
        val localDate: LocalDate = timeProvider.getLocalDate()
        val dateTo: LocalDate = localDate.minusDays(1)
        // With either dashboard feature on, loading starts at the activation date. Otherwise it
        // covers seven days back plus today: a today of 10 March gives 3 March to 10 March.
        val dateFrom: LocalDate =
            if (featureFlags.isFeatureAvailable(Feature.BAND_STEPS_STATS_DASHBOARDS) || featureFlags.isFeatureAvailable(
                    Feature.BAND_HEART_RATE_STATS_DASHBOARD
                )
            ) {
                // Without band hardware or an activation time, invoke returns here and dispatches
                // nothing, not even FindBandProgress.Finished.
                val bandActivatedHardware =
                    hardwareState.getItemForType(HardwareType.BAND) ?: return
                // Seconds are scaled to milliseconds, so 1 000 000 s becomes 1 000 000 000 ms,
                // then turned into a date in the default time zone.
                val bandActivationTimeSeconds =
                    bandActivatedHardware.activationData?.lastActivationTime ?: return
                // Activation time is stored in seconds
                Instant.ofEpochMilli(bandActivationTimeSeconds * 1000L).atZone(ZoneId.systemDefault()).toLocalDate()
            } else {
                localDate.minusDays(7)
            }

        when (val result = middleware.getDailyHealthDataUseCase.execute(DailyHeathDataRequest(dateFrom, localDate))) {
            is Result.Failure -> {
                // A failed load marks both find and sync progress as failed, and the Finished
                // action below still follows.
                braceletsAnalytics.logReason("Get data from local store error: " + result.exception.message.orEmpty())
                actionDispatcher.dispatch(BandAction.FindBandProgress.Failed)
                actionDispatcher.dispatch(BandAction.SyncProgress.SyncFailed)
            }
            is Result.Success -> {
                val data = result.data
                val healthDataSyncState = localStoreState.healthDataSyncState
                // The success event is tracked only while the state holds a Started sync, because
                // its timestamp and source sets come from that state.
                if (healthDataSyncState is SyncState.Started) {
                    val hasSleepDataForToday = timeProvider.getLocalDate() in data.dailySleep.keys
                    // The millisecond difference is divided by 1000 with truncation, so 5 500 ms
                    // reports 5.
                    val timeDiffSeconds = (timeProvider.getCurrentTimeMillis() - healthDataSyncState.timestamp) / 1000
                    val daysWithTheBand = middleware.daysWithBandCalculator.daysWithTheBand(hardwareState)

                    // Sleep found for today counts as SDK-synced even when the SDK set lacks it.
                    // The firmware set is reported unchanged.
                    val resultSdkDataSyncSourceSet =
                        if (hasSleepDataForToday) setOf(BandHealthDataType.SLEEP) + healthDataSyncState.sdkDataSyncSourceSet
                        else healthDataSyncState.sdkDataSyncSourceSet
                    braceletsAnalytics.analytics.track(
                        BandDataSyncSuccessEvent(
                            timeDiffSeconds.toString(),
                            healthDataSyncState.source.name,
                            resultSdkDataSyncSourceSet.contains(BandHealthDataType.SLEEP).toString(),
                            resultSdkDataSyncSourceSet.contains(BandHealthDataType.STEPS).toString(),
                            resultSdkDataSyncSourceSet.contains(BandHealthDataType.BPM).toString(),
                            resultSdkDataSyncSourceSet.contains(BandHealthDataType.HRV).toString(),
                            healthDataSyncState.firmwareDataSyncSourceSet.contains(BandHealthDataType.SLEEP).toString(),
                            healthDataSyncState.firmwareDataSyncSourceSet.contains(BandHealthDataType.STEPS).toString(),
                            healthDataSyncState.firmwareDataSyncSourceSet.contains(BandHealthDataType.BPM).toString(),
                            healthDataSyncState.firmwareDataSyncSourceSet.contains(BandHealthDataType.HRV).toString(),
                            daysWithTheBand.toString()
                        ),
                        null
                    )
                }

                // lastSync keeps the stored value while disconnected and takes the current time
                // while connected or connecting.
                val newDailyBraceletHealthData = DailyBraceletHealthData(
                    dailySteps = data.dailySteps,
                    dailySleep = data.dailySleep,
                    dailyHeartRate = data.dailyHeartRate,
                    dailyHrv = data.dailyHrv,
                    lastSync = when (localStoreState.connectionState) {
                        is BandConnectionState.Disconnected -> data.lastSync
                        is BandConnectionState.Connected, is BandConnectionState.Connecting -> timeProvider.getLocalDateTime()
                    }
                )
                actionDispatcher.dispatch(BandAction.HealthDataAction.HealthDataReceived(newDailyBraceletHealthData))

                // Heart rate is reported for yesterday with its range bounds and average, or as a
                // no-data event when that day is missing.
                val heartRateEvent = if (data.dailyHeartRate[dateTo] != null) {
                    val hrpData = data.dailyHeartRate[dateTo]!!
                    AnalyticsEvent.TrackHeartRate(
                        hrpData.range.first,
                        hrpData.range.second,
                        hrpData.average
                    )
                } else {
                    AnalyticsEvent.TrackNoData("track_heart_rate")
                }
                actionDispatcher.dispatch(action = SendRecentIntercomEvent(analyticsEvent = heartRateEvent))

                // Sleep is reported for today. A missing day and zero minutes both give no-data,
                // while 450 minutes becomes a 7-hour 30-minute duration formatted in the user's
                // locale.
                val sleepEvent = if ((data.dailySleep[localDate]?.totalSleepInMins ?: 0) > 0) {
                    val duration = Duration.ofMinutes(data.dailySleep[localDate]!!.totalSleepInMins.toLong())
                    AnalyticsEvent.TrackSleep(
                        totalSleepSpent = DurationFormatter.format(duration, DurationPattern.HourMinText, middleware.localeProvider.locale)
                    )
                } else {
                    AnalyticsEvent.TrackNoData("track_sleep_data")
                }

                actionDispatcher.dispatch(action = SendRecentIntercomEvent(analyticsEvent = sleepEvent))
            }
        }

        // Dispatched after both a successful and a failed load
        actionDispatcher.dispatch(BandAction.FindBandProgress.Finished)

        // Only firmware-sync requests end the sync here, so a failed firmware-sync load dispatches
        // SyncFailed and then SyncFinished.
        if (requestSource == BandLocalStoreRequestSource.FIRMWARE_SYNC) {
            actionDispatcher.dispatch(BandAction.SyncProgress.SyncFinished(lastSyncTime = timeProvider.getLocalDateTime()))
        }
    }
}
