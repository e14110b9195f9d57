/*
 * Turns the global store state into one BandState for the band screen and exposes it as a
 * StateFlow. In init the store's state flow is wrapped and mapped to view states together with
 * this ViewModel. It is then deduplicated, moved to the Default dispatcher and shared in
 * viewModelScope, with a first value built at once by buildViewState from the store's latest
 * replayed state. buildViewState gathers steps, heart rate, stress, sleep and firmware values a
 * single time, then picks a Connected, Connecting or Disconnected state from the bracelet
 * connection state, each with its own suspend actions. dispatch forwards user actions to the
 * action dispatcher on a coroutine.
 */
package app.bracelet.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bracelets.mapping.DisplayTimeoutStatusLambda12
import app.bracelets.mapping.HeartRateSampleComparator
import app.bracelets.mapping.InsightOpenSourceHandler10
import app.bracelets.mapping.InsightOpenSourceHandler13
import app.bracelets.mapping.MyBandDispatchContinuation
import app.bracelets.mapping.MyBandDispatchLambda9
import app.bracelets.mapping.MyBandMessageContinuation
import app.bracelets.mapping.MyBandOpenStatisticsContinuation
import app.bracelets.mapping.MyBandRefreshContinuation
import app.bracelets.mapping.MyBandRefreshTriggerLambda
import app.bracelets.mapping.MyPelviVanSourceContinuation
import app.bracelets.mapping.MyBandStatisticsContinuation
import app.bracelets.mapping.MyBandViewStateMapper
import app.bracelets.mapping.RefreshTriggerHandler1
import app.bracelets.mapping.RefreshTriggerHandler11
import analytics.bracelet.BandAction
import bracelets.ConnectionState
import app.band.state.FirmwareUpdateState
import app.band.state.SedentaryReminderState
import app.band.state.SnackBarShowOption
import bracelets.SyncStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexStateFactory
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.coroutines.DispatcherSet
import app.redux.ActionDispatcher
import app.factories6.FeatureAccessStateFactory
import formatting.StepsFormatter
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import heartrate.HeartRateData
import app.hrv.state.HeartRateState
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import devicesettings.LocaleSettingsState
import kotlinx.coroutines.Dispatchers
import preferences.AppPreferences
import kotlinx.coroutines.flow.onEach
import sleep.SleepData
import sleep.SleepState
import steps.StepsData
import app.band.state.StepsState
import stress.StressData
import uiactions.SuspendAction
import userproperties.UserPropertiesState

/**
 * Holds no mutable state of its own; everything shown comes from the store snapshot, the mapper's
 * helpers and the imperial-units preference.
 */
class SleepViewModel(
    store: GlobalStateMachine,
    val viewStateMapper: MyBandViewStateMapper,
    val actionDispatcher: ActionDispatcher,
    val preferences: AppPreferences
) : ViewModel() {
    /**
     * Always has a value: before any upstream emission it holds the state built from the replay
     * cache. It collects upstream only while something subscribes and stops as soon as the last
     * subscriber leaves.
     */
    val state: StateFlow<BandState>

    init {
        val storeStates = store.state
        val globalStates = GlobalStateFlow(storeStates)
        // distinctUntilChanged drops a view state equal to the one before it, so subscribers see
        // no emission when a store change leaves the screen's values the same, as judged by
        // BandState equality.
        val viewStates = MyBandViewStateFlow(globalStates, this).distinctUntilChanged()
        // the shared instance is a lateinit property and has to be set up before the flow is built
        DispatcherSet.instance
        // The mapping upstream of this point runs on Dispatchers.Default, so state building
        // happens off the collector's thread.
        val viewStatesOnDispatcher = viewStates.flowOn(Dispatchers.Default)
        val viewStateHandler = ViewStateFlowHandler(2, null)
        // replayCache.first() requires the store to hold at least one replayed state when the
        // ViewModel is created; an empty cache throws NoSuchElementException here.
        state = viewStatesOnDispatcher.onEach(viewStateHandler).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            buildViewState(store.state.replayCache.first())
        )
    }

    /**
     * Returns at once, because the dispatch runs in viewModelScope; a dispatch that is still
     * pending is cancelled when the ViewModel is cleared.
     */
    fun dispatch(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * Maps one store snapshot, reading only the units preference and the time provider besides it.
     * Any missing or not-yet-loaded data falls back to zero, an empty collection, null or a
     * default instead of failing.
     */
    fun buildViewState(currentState: GlobalState): BandState {
        val useImperial = preferences.isImperialSystem()
        val permissionsState = currentState.permissionsState
        val bluetoothState = currentState.bluetoothState
        val braceletsState = currentState.braceletsState
        val hardwareState = currentState.hardwareState
        val userPropertiesState = currentState.userState.propertiesState
        val featureAccessState = FeatureAccessStateFactory.create(currentState)
        val healthMetricsState = currentState.healthMetricsState
        val localMetricsState = healthMetricsState.localMetricsState
        val stepsState = localMetricsState.stepsState
        val heartRateState = localMetricsState.heartRateState
        val sleepState = localMetricsState.sleepState
        val focusState = FendaDexStateFactory.create(currentState)
        val localeSettingsState = currentState.settingsState.localeSettingsState
        val healthConnectState = healthMetricsState.healthConnectState
        val stressLevelState = healthMetricsState.localMetricsState.stressLevelState
        val mapper = viewStateMapper
        val sleepStatsCalculator = mapper.sleepStatsCalculator
        val recapCardMapper = mapper.recapCardMapper
        val relativeTimeFormatter = mapper.relativeTimeFormatter
        val sleepScoreCalculator = mapper.sleepScoreCalculator
        val timeProvider = mapper.timeProvider

        // Focus is known only when the focus state is Focused; any other state counts as not
        // focused on a bracelet.
        val fendaDex = (focusState as? FendaDexState.Focused)?.focus
        val hasFeatureStress = featureAccessState.isAvailable(Feature.STRESS_LEVEL)
        val isBraceletFocused = fendaDex?.isBracelet() ?: false
        val connectionState = braceletsState.connectionState
        val firmwareInfo = braceletsState.firmwareInfo
        val recapState = braceletsState.recapState
        val syncInfo = braceletsState.syncInfo
        // A Custom locale setting wins, and any other setting uses the device default; this locale
        // drives the steps, goal and distance formatting.
        val locale = if (localeSettingsState is LocaleSettingsState.Custom) {
            localeSettingsState.locale
        } else {
            Locale.getDefault()
        }
        val today = timeProvider.today()
        val measurementSystem = if (!useImperial) MeasurementSystem.METRIC else MeasurementSystem.IMPERIAL
        val stepsData = (stepsState as? StepsState.Available)?.data
        val loadedSteps = stepsData as? StepsData.Loaded
        // Zero when steps are unavailable, not loaded, or have no entry for today.
        val steps = loadedSteps?.stepsByDate?.get(today)?.steps ?: 0
        val stepsDistance = mapper.distanceFormatter.format(steps, measurementSystem, locale)
        val sedentaryReminderState = braceletsState.sedentaryReminderState
        val sleepData = (sleepState as? SleepState.Available)?.data
        val sleepByDate = (sleepData as? SleepData.Loaded)?.sleepByDate ?: emptyMap()
        // Without a loaded user, the text falls back to 8500 formatted with formatSteps, not
        // formatStepsGoal.
        val stepsGoalText = (userPropertiesState as? UserPropertiesState.Loaded)?.user?.let {
            StepsFormatter.formatStepsGoal(it.stepsGoal, locale)
        } ?: StepsFormatter.formatSteps(8500, locale)
        val firmwareUpdateState = braceletsState.firmwareUpdateState
        val isUpdateAvailable = firmwareInfo.isUpdateAvailable
        // && binds tighter than ||, so only Failed depends on a connection. Failed while
        // Disconnected gives false. Available, InProgress, either backend state, or firmwareInfo's
        // update flag each give true whatever the connection.
        val showFirmwareUpdate = firmwareUpdateState is FirmwareUpdateState.Available ||
            firmwareUpdateState is FirmwareUpdateState.InProgress ||
            firmwareUpdateState is FirmwareUpdateState.Failed && connectionState is ConnectionState.Connected ||
            firmwareUpdateState is FirmwareUpdateState.BackendUpdateReady ||
            firmwareUpdateState is FirmwareUpdateState.BackendUpdateChecking ||
            isUpdateAvailable
        // The hardware state's current device comes first; the connected device's band type is
        // used only when no current device is known, and the result is null when neither exists.
        val deviceType = hardwareState.currentDevice()?.bandType
            ?: (connectionState as? ConnectionState.Connected)?.device?.bandType
        // Only V_106 bands take the backend update path, and only when that feature is available.
        val isBackendFirmwareUpdate =
            featureAccessState.isAvailable(Feature.BAND_BACKEND_FIRMWARE_UPDATE) && deviceType == BandType.V_106
        val sleepGoal = (sleepState as? SleepState.Available)?.sleepGoal ?: MyBandViewStateMapper.DEFAULT_SLEEP_GOAL

        // With no entry for today both minute counts are 0. The score is still computed from them
        // and from the rest of sleepByDate, but it isn't shown, since sleepInfo stays null.
        val todaySleep = sleepByDate[today]
        val deepSleepMinutes = todaySleep?.phases?.let { sleepStatsCalculator.deepSleepMinutes(it) } ?: 0
        val totalSleepMinutes = todaySleep?.phases?.let { sleepStatsCalculator.totalSleepMinutes(it) } ?: 0
        val sleepGoalMinutes = sleepGoal.toMinutes().toInt()
        // The calculator combines three partial scores: duration measured against the goal in
        // minutes, quality from total and deep minutes, and consistency across the stored days
        // around today.
        val sleepScore = sleepScoreCalculator.totalScore(
            sleepScoreCalculator.durationScore(sleepGoalMinutes, totalSleepMinutes),
            sleepScoreCalculator.qualityScore(totalSleepMinutes, deepSleepMinutes),
            sleepScoreCalculator.consistencyScore(sleepByDate, today, sleepGoal.toMinutes().toInt())
        )

        // Samples from all of today's sessions are merged and sorted by HeartRateSampleComparator,
        // so the current rate is whichever sample that comparator puts last.
        val heartRateData = (heartRateState as? HeartRateState.Available)?.data
        val heartRateSamples = (heartRateData as? HeartRateData.Loaded)?.heartRateByDate?.get(today)?.sessions
            ?.flatMap { it.samples }
            ?.sortedWith(HeartRateSampleComparator())
        val minHeartRate = heartRateSamples?.minOfOrNull { it.bpm } ?: 0
        val maxHeartRate = heartRateSamples?.maxOfOrNull { it.bpm } ?: 0
        val currentHeartRate = heartRateSamples?.lastOrNull()?.bpm ?: 0
        // Equal extremes collapse to (0, 0). No samples gives 0 and 0, and a single reading of 72
        // gives 72 and 72, so both show as (0, 0). Readings of 60, 72 and 95 give (60, 95).
        val heartRateRange = if (minHeartRate == maxHeartRate) {
            Pair(0, 0)
        } else {
            Pair(minHeartRate, maxHeartRate)
        }
        // Present only when today has a sleep entry; its duration is the total sleep minutes, so
        // 450 minutes becomes a Duration of 7 h 30 min.
        val sleepInfo = if (todaySleep != null) {
            val duration = Duration.ofMinutes(totalSleepMinutes.toLong())
            val scoreType = sleepScoreCalculator.scoreType(sleepScore)
            SleepInfo(duration, sleepScore, scoreType)
        } else {
            null
        }

        val stressData = stressLevelState.data
        val loadedStress = stressData as? StressData.Loaded
        // The current stress is the first of today's entries in stored order, or 0 when there are
        // none.
        val todayStress = loadedStress?.stressByDate?.get(today) ?: emptyList()
        val stressAggregation = loadedStress?.aggregation
        val currentStress = todayStress.firstOrNull()?.value ?: 0
        // The range comes from the overall aggregation, not from today's entries. A missing
        // aggregation makes both sides null and therefore equal, which gives (0, 0), as does a min
        // equal to the max.
        val stressRange = if (stressAggregation?.min == stressAggregation?.max) {
            Pair(0, 0)
        } else {
            Pair(stressAggregation?.min ?: 0, stressAggregation?.max ?: 0)
        }

        // The when has no else branch, so Connected, Connecting and Disconnected are the only
        // connection states. The shared values above feed all three branches; only the action
        // handlers and the connection-specific fields differ.
        return when (connectionState) {
            is ConnectionState.Connected -> {
                // Same priority as deviceType above, falling back to the band type of the device
                // carried by the Connected state.
                val connectedBandType = hardwareState.currentDevice()?.bandType ?: connectionState.device.bandType
                // A backend-update band reports the version from firmwareInfo, or an empty string
                // when that is null. Any other V_101 or V_106 band gets a fixed version string,
                // and every other type gets an empty string.
                val firmwareVersion = when {
                    isBackendFirmwareUpdate -> firmwareInfo.version
                    connectedBandType == BandType.V_101 -> "7.6.4.0"
                    connectedBandType == BandType.V_106 -> "8.0.0.0"
                    else -> ""
                } ?: ""
                // The last sync time is formatted relative to the time provider's now, so this
                // text changes only when a new state is built.
                val lastSyncText = relativeTimeFormatter.format(timeProvider.now(), syncInfo.lastSyncTime)
                val batteryInfo = connectionState.batteryInfo
                val batteryLevel = batteryInfo.batteryLevel
                val chargeStatus = batteryInfo.chargeStatus
                val device = connectionState.device
                val syncState = braceletsState.syncState
                val syncStatus = syncState.syncStatus
                val isSyncing = syncStatus is SyncStatus.Syncing
                val isSyncFailed = syncStatus is SyncStatus.Failed
                // The sync error shows only when the last sync failed and the snackbar option is
                // Show; a failure with any other option stays hidden.
                val showSyncError = (syncState.snackBarOption is SnackBarShowOption.Show) and isSyncFailed
                val isBandSettingEnabled = braceletsState.pelviVan.isEnabled
                val recapCardState = recapCardMapper.map(featureAccessState, recapState, localeSettingsState)
                // Each SuspendAction wraps a handler built from the mapper and from values
                // captured in this snapshot. The actions are therefore recreated on every build
                // and act on the values current at that time, such as the score, goal, stress and
                // firmware version given to the statistics handler.
                val refreshAction = SuspendAction(null, RefreshTriggerHandler1(mapper, null))
                val statisticsAction = SuspendAction(
                    null,
                    MyBandStatisticsContinuation(
                        mapper,
                        healthConnectState,
                        featureAccessState,
                        isBackendFirmwareUpdate,
                        sleepScore,
                        sleepGoal,
                        currentStress,
                        firmwareVersion,
                        null
                    )
                )
                val openStatisticsAction = SuspendAction(null, MyBandOpenStatisticsContinuation(mapper, featureAccessState, null))
                // Offered only when the reminder is available, currently switched off, and the
                // feature is available.
                val showSedentaryReminder = sedentaryReminderState is SedentaryReminderState.Available &&
                    !sedentaryReminderState.isEnabled &&
                    featureAccessState.isAvailable(Feature.SEDENTARY_REMINDER)
                val dispatchAction = SuspendAction(null, MyBandDispatchContinuation(mapper, null))
                val bandRefreshAction = SuspendAction(null, MyBandRefreshContinuation(mapper, null))
                val settingsAction = SuspendAction(null, MyPelviVanSourceContinuation(mapper, null))
                val messageAction = SuspendAction(null, MyBandMessageContinuation(mapper, firmwareVersion, null))
                // The arguments are positional, so their order must match BandState.Connected's
                // constructor; swapping two values of the same type would still compile.
                BandState.Connected(
                    batteryLevel,
                    chargeStatus,
                    showSyncError,
                    isBandSettingEnabled,
                    showSedentaryReminder,
                    dispatchAction,
                    bandRefreshAction,
                    settingsAction,
                    messageAction,
                    firmwareVersion,
                    device,
                    lastSyncText,
                    steps,
                    stepsGoalText,
                    stepsDistance,
                    currentHeartRate,
                    heartRateRange,
                    currentStress,
                    stressRange,
                    sleepInfo,
                    isSyncing,
                    showFirmwareUpdate,
                    recapCardState,
                    refreshAction,
                    statisticsAction,
                    openStatisticsAction,
                    isUpdateAvailable,
                    isBraceletFocused,
                    hasFeatureStress
                )
            }
            is ConnectionState.Connecting -> {
                val device = connectionState.device
                val lastSyncText = relativeTimeFormatter.format(timeProvider.now(), syncInfo.lastSyncTime)
                val recapCardState = recapCardMapper.map(featureAccessState, recapState, localeSettingsState)
                // While connecting, refresh, dispatch and insight each use their own handlers, and
                // no battery, sync or firmware fields are produced.
                val refreshAction = SuspendAction(null, MyBandRefreshTriggerLambda(mapper, null))
                val dispatchAction = SuspendAction(null, MyBandDispatchLambda9(mapper, null))
                val insightAction = SuspendAction(null, InsightOpenSourceHandler10(mapper, featureAccessState, null))
                BandState.Connecting(
                    device,
                    lastSyncText,
                    steps,
                    stepsGoalText,
                    stepsDistance,
                    currentHeartRate,
                    heartRateRange,
                    currentStress,
                    stressRange,
                    sleepInfo,
                    recapCardState,
                    refreshAction,
                    dispatchAction,
                    insightAction,
                    isUpdateAvailable,
                    isBraceletFocused,
                    hasFeatureStress
                )
            }
            is ConnectionState.Disconnected -> {
                // May be null when the hardware state knows no device; the same value goes to both
                // the state and the refresh handler.
                val currentDevice = hardwareState.currentDevice()
                val lastSyncText = relativeTimeFormatter.format(timeProvider.now(), syncInfo.lastSyncTime)
                val recapCardState = recapCardMapper.map(featureAccessState, recapState, localeSettingsState)
                // Only this refresh handler receives the permission and Bluetooth states together
                // with the current device.
                val refreshAction = SuspendAction(
                    null,
                    RefreshTriggerHandler11(mapper, permissionsState, bluetoothState, currentDevice, null)
                )
                val displayTimeoutAction = SuspendAction(null, DisplayTimeoutStatusLambda12(mapper, null))
                val insightAction = SuspendAction(null, InsightOpenSourceHandler13(mapper, featureAccessState, null))
                BandState.Disconnected(
                    currentDevice,
                    lastSyncText,
                    steps,
                    stepsGoalText,
                    stepsDistance,
                    currentHeartRate,
                    heartRateRange,
                    currentStress,
                    stressRange,
                    sleepInfo,
                    recapCardState,
                    refreshAction,
                    displayTimeoutAction,
                    insightAction,
                    isUpdateAvailable,
                    isBraceletFocused,
                    hasFeatureStress
                )
            }
        }
    }
}
