package app.bracelets.viewstate

import actions.ActionFlow
import analytics.bracelet.BraceletsScreenAction
import analytics.bracelet.FirmwareUpdateEvent
import analytics.bracelet.PelviVanAction
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.FirmwareUpdateState
import app.band.state.RecapAvailabilityState
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.bracelet.ui.BandState
import app.bracelet.ui.SleepInfo
import app.bracelets.mapping.DistanceFormatter
import app.gardelia.GardeLiaCardState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.text.NumberFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The first commit's band screen state ([BandState]) from what the bracelets state holds: the
 * connection phase with the band's battery and firmware, today's steps, heart rate and sleep from
 * the synced health data, the last sync time, the daily recap card while the recap is due. The
 * screen's actions go to the store as the band screen's click actions send them. Written from the
 * band screen's readers; the sleep score and stress stand nowhere in the bracelets state (0). The
 * statistics-updated snack bar shows once the steps work has finished while the success snack bar
 * may show (as the first commit's `MultiCaseSelector` selects it); a local firmware update that is
 * ready for loading is loaded (as the firmware screen's `MapToViewState1Lambda` does) and, like an
 * available one, shows the update row.
 */
internal fun BraceletsState.toBandState(
    dispatcher: ActionDispatcher,
    now: LocalDateTime = LocalDateTime.now(),
    locale: Locale = Locale.getDefault(),
): BandState {
    val today = now.toLocalDate()
    val steps = healthData.dailySteps[today]?.totalSteps ?: 0
    val heartRate = healthData.dailyHeartRate[today]
    val sleep = healthData.dailySleep[today]?.let {
        SleepInfo(Duration.ofMinutes(it.totalSleepInMins.toLong()), 0, SleepScoreType.NO_SLEEP)
    }
    val lastSync = healthData.lastSync?.format(DateTimeFormatter.ofPattern("HH:mm", locale)) ?: "--"
    // No built state holds the user's steps goal: the first commit's band view model's default.
    val stepGoal = NumberFormat.getInstance(locale).format(8500)
    val distance = DistanceFormatter().formatDistance(steps, MeasurementSystem.METRIC, locale)
    val recap = (dailyRecapState as? RecapAvailabilityState.Available)
        ?.takeIf { recapVisibilityCheck(now) }
        ?.let { available ->
            GardeLiaCardState.Available(
                available.lastDayWithRecap.toString(),
                ActionFlow { dispatcher.dispatch(BraceletsScreenAction.OpenBandDailyRecapScreen(available.lastSeen == null)) },
            )
        } ?: GardeLiaCardState.NotAvailable
    val updateReady = firmwareUpdateState is FirmwareUpdateState.LocalReadyForLoading ||
        firmwareUpdateState is FirmwareUpdateState.Available
    val statisticsUpdated = myBandInfoState.currentWorkWithStepsOption is StepsState.WorkWithStepsFinished &&
        myBandInfoState.successSnackBarShowOption is SnackBarShowOption.CouldBeShown
    val refresh = ActionFlow<suspend (BandRefreshTriggerSource) -> Unit> {
        dispatcher.dispatch(BraceletsScreenAction.Refresh)
    }
    val viewed = ActionFlow<suspend () -> Unit> { }
    val statistics = ActionFlow<suspend (InsightItemOpenStatisticsSource) -> Unit> { source ->
        dispatcher.dispatch(
            when (source) {
                InsightItemOpenStatisticsSource.STEPS -> BraceletsScreenAction.OpenStepsStatsDashboard
                InsightItemOpenStatisticsSource.HEART_RATE -> BraceletsScreenAction.OpenHeartRateStatsDashboard
                InsightItemOpenStatisticsSource.SLEEP -> BraceletsScreenAction.OpenSleepStatsDashboard
                else -> BraceletsScreenAction.OpenAllStatisticsScreen
            }
        )
    }
    return when (val connection = connectionState) {
        is ConnectionState2.Connected -> BandState.Connected(
            batteryLevel = connection.hardwareData.batteryLevel,
            chargeStatus = connection.hardwareData.chargeStatus,
            shouldShowSuccessSnackbar = statisticsUpdated,
            heartRateEnable = true,
            shouldShowSedentaryReminderBanner = false,
            sedentaryReminderBannerShown = ActionFlow { },
            sedentaryReminderBannerDismissed = ActionFlow { dispatcher.dispatch(BraceletsScreenAction.SedentaryReminderBannerDismissed) },
            settingsClicked = ActionFlow { source -> dispatcher.dispatch(BraceletsScreenAction.OpenPelviVanScreen(source)) },
            updateFirmwareClicked = ActionFlow { dispatcher.dispatch(PelviVanAction.OpenFirmwareUpdateScreen) },
            availableUpdateVersion = connection.hardwareData.firmwareVersion,
            device = connection.connectedBandBleDevice,
            lastSync = lastSync,
            stepCount = steps,
            stepGoal = stepGoal,
            distanceData = distance,
            lastBpm = heartRate?.bpm ?: 0,
            bpmRange = heartRate?.range ?: Pair(0, 0),
            lastStressLevel = 0,
            stressLevelRange = Pair(0, 0),
            sleepInfo = sleep,
            isRefreshing = false,
            isReadyForLoadingFirmwareUpdate = updateReady,
            recapCardState = recap,
            refreshTriggered = refresh,
            screenViewed = viewed,
            allStatisticsClicked = statistics,
            hasPartialFirmwareUpdate = false,
            hasTelneToFull = false,
            isStressLevelEnabled = false,
            firmwareUpdateLoad = ActionFlow {
                if (firmwareUpdateState is FirmwareUpdateState.LocalReadyForLoading) {
                    dispatcher.dispatch(FirmwareUpdateEvent.LoadLocalFirmwareUpdate)
                }
            },
        )
        is ConnectionState2.Connecting -> BandState.Connecting(
            device = connection.bandBleDevice,
            lastSync = lastSync,
            stepCount = steps,
            stepGoal = stepGoal,
            distanceData = distance,
            lastBpm = heartRate?.bpm ?: 0,
            bpmRange = heartRate?.range ?: Pair(0, 0),
            lastStressLevel = 0,
            stressLevelRange = Pair(0, 0),
            sleepInfo = sleep,
            recapCardState = recap,
            refreshTriggered = refresh,
            screenViewed = viewed,
            allStatisticsClicked = statistics,
            hasPartialFirmwareUpdate = false,
            hasTelneToFull = false,
            isStressLevelEnabled = false,
        )
        is ConnectionState2.Disconnected -> BandState.Disconnected(
            device = null,
            lastSync = lastSync,
            stepCount = steps,
            stepGoal = stepGoal,
            distanceData = distance,
            lastBpm = heartRate?.bpm ?: 0,
            bpmRange = heartRate?.range ?: Pair(0, 0),
            lastStressLevel = 0,
            stressLevelRange = Pair(0, 0),
            sleepInfo = sleep,
            recapCardState = recap,
            refreshTriggered = refresh,
            screenViewed = viewed,
            allStatisticsClicked = statistics,
            hasPartialFirmwareUpdate = false,
            hasTelneToFull = false,
            isStressLevelEnabled = false,
        )
    }
}
