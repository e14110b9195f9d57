/*
 * Implements DashboardEventHandler by turning dashboard, connection and health-statistics
 * callbacks into analytics events, navigation through coordinator.router and actions sent through
 * actionDispatcher. Many methods compare the call source with its BAND value: a BAND source gets
 * the app.analytics.events5 event, and every other source gets the analytics.events counterpart,
 * whose constructor often takes an extra source field or a different argument order. The suspend
 * methods run the injected use cases or dispatch sync, disconnect and refresh actions, sometimes
 * in a set order. The class keeps no mutable state; every value comes from arguments, the injected
 * providers and timeProvider. The overrides at the end forward to the methods above, so changing
 * one body also changes what the forwarding member does.
 */
package app.bracelets.middleware

import app.analytics.events5.BandAccountViewEvent
import app.analytics.events5.BandBluetoothConfirmViewEvent
import app.analytics.events5.BandBluetoothTapEvent
import app.analytics.events5.BandBluetoothViewEvent
import app.analytics.events5.BandBrightnessPopupViewEvent
import app.analytics.events5.BandChooseTapEvent
import app.analytics.events5.BandConnectNotFoundViewEvent
import app.analytics.events5.BandConnectPairingViewEvent
import app.analytics.events5.BandConnectSearchResultsViewEvent
import app.analytics.events5.BandConnectSearchViewEvent
import app.analytics.events5.BandConnectSkipViewEvent
import app.analytics.events5.BandConnectedSuccessTapEvent
import app.analytics.events5.BandConnectedSuccessViewEvent
import app.analytics.events5.BandConnectionFailedPopupViewEvent
import app.analytics.events5.BandDetailsViewEvent
import app.analytics.events5.BandFindBandChargingPopupScreenViewEvent
import app.analytics.events5.BandFindBandOpenTapEvent
import app.analytics.events5.BandFindBandVibratePopupScreenViewEvent
import app.analytics.events5.BandFindBandVibrateTapEvent
import app.analytics.events5.BandFirmwareAddressTapEvent
import app.analytics.events5.BandHeartRateSwitchTapEvent
import app.analytics.events5.BandHelpCloseTapEvent
import app.analytics.events5.BandHelpTapEvent
import app.analytics.events5.BandLocationConfirmViewEvent
import app.analytics.events5.BandLocationTapEvent
import app.analytics.events5.BandLocationViewEvent
import app.analytics.events5.BandMacAdressCopyTapEvent
import app.analytics.events5.BandRefreshedSuccessPopupViewEvent
import bandevents.BandSedentaryReminderOpenTapEvent
import app.analytics.events5.BandSedentaryReminderTapEvent
import app.analytics.events5.BandStepsAndDistanceCountEvent
import app.analytics.events5.BandStopBatteryOptimazingViewEvent
import app.analytics.events5.BandStopBatteryOptimizingConfirmViewEvent
import app.analytics.events5.BandTimeoutSettingsOpenTapEvent
import app.analytics.events5.BandTurnOnBluetoothTapEvent
import app.analytics.events5.BandTurnOnBluetoothViewEvent
import app.analytics.events5.BandTurnOnLocationTapEvent
import app.analytics.events5.BandTurnOnLocationViewEvent
import app.analytics.events5.DayInWeekHeartRateStatsTapEvent
import app.analytics.events5.DayInWeekHrvStatsTapEvent
import app.analytics.events5.DayInWeekSleepScoreTapEvent
import app.analytics.events5.DayInWeekSleepStagesTapEvent
import app.analytics.events5.DayInWeekSelraTixTapEvent
import bandevents.HealthStatusEvent
import app.analytics.events5.HeartRateStatisticsScreenViewEvent
import app.analytics.events5.HeartRateStatsRefreshTapEvent
import app.analytics.events5.HeartRateTipTapEvent
import app.analytics.events5.HourInDayHeartRateStatsTapEvent
import app.analytics.events5.HourInDayHrvStatsTapEvent
import app.analytics.events5.HourInDaySelraTixTapEvent
import app.analytics.events5.NightlyInsightTapEvent
import app.analytics.events5.SleepGoalScreenViewEvent
import app.analytics.events5.SleepScoreInfoTapEvent
import app.analytics.events5.SleepStagesInfoTapEvent
import app.analytics.events5.SleepStatisticsAddDataTapEvent
import app.analytics.events5.SleepStatisticsScreenViewEvent
import app.analytics.events5.StepsStatisticsScreenViewEvent
import app.analytics.events5.StressLevelArticleOpenTapEvent
import app.analytics.events5.StressStatisticsInfoTapEvent
import app.analytics.events5.StressStatisticsScreenViewEvent
import app.analytics.events5.UpdateBandDetailsSwipeEvent
import band.settings.BandRouteFactory
import device.BluetoothHelper
import bluetooth.PowerStateProvider
import app.bracelet.model.DisconnectReason
import app.bracelet.model.HealthData
import app.bracelet.model.isFirmware763To764
import app.bracelet.model.isFirmwareInRange565To800
import analytics.bracelet.BandAction2 as BandAction
import analytics.bracelet.BandReminderAction
import analytics.bracelet.BraceletScreenEvent
import analytics8.BraceletAnalytics
import analytics8.formatNumberOrNone
import analytics8.healthConnectAccessToString as mapAccessSource
import analytics8.braceletActivationSourceToString as mapActivationSource
import analytics8.chartTypeToString as mapChartType
import analytics8.braceletConnectionStatusToString as mapConnectionStatus
import analytics8.heartRateAboutSourceToString as mapHeartRateInfoSource
import analytics8.helpViewSourceToString as mapHelpViewSource
import analytics8.permissionResultToString as mapPermissionResult
import analytics8.screenNameToString as mapScreenName
import analytics8.sleepDashboardCallSourceToString as mapSleepDashboardSource
import analytics8.sleepDataPointSourceToString as mapSleepDataPointSource
import app.bracelets.BraceletsQueryThree
import app.bracelets.GetBraceletHandler
import app.bracelets.SetTargetResourceRequest
import app.bracelets.SetTargetResourceUseCase
import app.bracelets.UpdateStepsWithLocalStoreAction
import app.bracelets.UpdateStepsWithLocalStoreRequest
import app.band.state.BraceletsState
import app.band.state.ConnectionState2 as ConnectionState
import app.band.state.FirmwareUpdateState
import app.band.state.SimpleOption
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.platformcore.BluetoothDeviceType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletConnectionStatusSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletReconnectionTypeSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HeartRateStatsInfoSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.MyBandConnectionStatusSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.workoutme.R
import bluetooth.BluetoothState
import bracelets.di.PolicyNavigator
import app.bracelet.DashboardEventHandler
import app.bracelet.ui.DashboardActions
import app.triggers.DeepLinkLauncher
import app.redux.ActionDispatcher
import hardware.state.HardwareState
import analytics.events.DayInWeekHeartRateStatsTapEvent as FlDayInWeekHeartRateStatsTapEvent
import analytics.events.DayInWeekHrvStatsTapEvent as FlDayInWeekHrvStatsTapEvent
import analytics.events.DayInWeekSleepScoreTapEvent as FlDayInWeekSleepScoreTapEvent
import analytics.events.DayInWeekSleepStagesTapEvent as FlDayInWeekSleepStagesTapEvent
import analytics.events.DayInWeekSelraTixTapEvent as FlDayInWeekSelraTixTapEvent
import analytics.events.HeartRateStatisticsScreenViewEvent as FlHeartRateStatisticsScreenViewEvent
import analytics.events.HeartRateStatsRefreshTapEvent as FlHeartRateStatsRefreshTapEvent
import analytics.events.HeartRateTipTapEvent as FlHeartRateTipTapEvent
import analytics.events.HourInDayHeartRateStatsTapEvent as FlHourInDayHeartRateStatsTapEvent
import analytics.events.HourInDayHrvStatsTapEvent as FlHourInDayHrvStatsTapEvent
import analytics.events.NightlyInsightTapEvent as FlNightlyInsightTapEvent
import analytics.events.SleepGoalScreenViewEvent as FlSleepGoalScreenViewEvent
import analytics.events.SleepScoreInfoTapEvent as FlSleepScoreInfoTapEvent
import analytics.events.SleepStagesInfoTapEvent as FlSleepStagesInfoTapEvent
import analytics.events.SleepStatisticsAddDataTapEvent as FlSleepStatisticsAddDataTapEvent
import analytics.events.SleepStatisticsScreenViewEvent as FlSleepStatisticsScreenViewEvent
import analytics.events.StepsStatisticsScreenViewEvent as FlStepsStatisticsScreenViewEvent
import analytics.events.StressLevelArticleOpenTapEvent as FlStressLevelArticleOpenTapEvent
import analytics.events.StressStatisticsInfoTapEvent as FlStressStatisticsInfoTapEvent
import analytics.events.StressStatisticsScreenViewEvent as FlStressStatisticsScreenViewEvent
import analytics.events.UpdateStressStatisticsSwipeEvent as FlUpdateStressStatisticsSwipeEvent
import healthmetrics.DateRangeMode
import healthmetrics.HealthDataAction
import healthmetrics.HealthDebugAction
import healthmetrics.StressArticleAction
import app.band.state2.ConnectionStep
import app.band.state2.SleepDashboardPayload
import app.band.state2.SleepWeeklyScorePayload
import app.band.state2.SleepWeeklyStagesPayload
import app.band.state2.SleepWeeklyStatsPayload
import app.band.state2.StressStatisticsPayload
import app.heartrate.HeartRateExplainerDirections
import logging.Logger
import navigation.buildNavOptions
import navigation.navigateToAction
import navigation.navigateWithOptions
import androidx.navigation.NavOptions as NavigationOptions
import navigation.execute
import navigation.navigateSafely
import app.onboarding.StartOnboardingAction
import permissions.PermissionState
import app.lifecycle3.LifecycleState
import permissions.isBluetoothNearbyGranted
import profilesync.LoadState
import profilesync.isB2bState
import reconnection.ReconnectionTrigger
import usecase.Result
import sleep.dashboard.SleepDashboardActions
import stress2.ArticleDirections
import app.domain.model.DateYears
import app.domain.model.TimeProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Handles bracelet dashboard side effects: analytics tracking, navigation and action dispatching.
 */
public class BraceletsDashboardEffectHandler constructor(
    private val actionDispatcher: ActionDispatcher,
    private val getUnsyncedDailyStepsFromLocalStoreUseCase: GetBraceletHandler,
    private val updateStepsWithLocalStoreUseCase: UpdateStepsWithLocalStoreAction,
    private val findBandUseCase: BraceletsQueryThree,
    private val analytics: BraceletAnalytics,
    private val timeProvider: TimeProvider,
    private val coordinator: PolicyNavigator,
    private val bluetoothHelper: BluetoothHelper,
    private val powerStateProvider: PowerStateProvider,
    private val setSilenceOtaModelUseCase: SetTargetResourceUseCase,
) : DashboardEventHandler {

    /**
     * Records the tap first and then opens the display-timeout route; navigateToAppSettings
     * forwards here as well.
     */
    override fun onDisplayTimeoutClicked() {
        analytics.analytics.track(BandTimeoutSettingsOpenTapEvent.BAND_TIMEOUT_SETTINGS_OPEN_TAP, null)
        coordinator.router.navigator.navigateSafely(BandRouteFactory.displayTimeoutRoute())
    }

    /**
     * Reports the item as an activation error under ACTIVATION_IMPOSSIBLE, with the index turned
     * into text (3 becomes "3") and the activation source taken from the current state;
     * trackDashboardItemClicked does the same under ACTIVATION_FAILED.
     */
    override fun trackDashboardItemShown(braceletsState: BraceletsState, index: Int, description: String) {
        analytics.logActivationError(
            ScreenNameSource.ACTIVATION_IMPOSSIBLE,
            index.toString(),
            description,
            braceletsState.activationSource,
        )
    }

    /**
     * The three integers are sent as plain decimal strings in the order given, so min 52, avg 68,
     * max 110 reach the event as "52", "68", "110".
     */
    override fun trackHeartRateAverages(
        min: Int,
        avg: Int,
        max: Int,
        source: HeartRateDashboardCallSource
    ) {
        // Only the BAND source picks the events5 event; every other HeartRateDashboardCallSource
        // value falls through to the analytics.events variant with the same three fields.
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                HourInDayHrvStatsTapEvent(
                    min.toString(),
                    avg.toString(),
                    max.toString(),
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlHourInDayHrvStatsTapEvent(
                    min.toString(),
                    avg.toString(),
                    max.toString(),
                ),
                null,
            )
        }
    }

    /**
     * Takes no arguments and is a different overload from the five-argument loadDashboardData
     * further down. It tracks the vibrate tap and then asks the store to find the band;
     * syncDashboardState() with no arguments forwards here.
     */
    override suspend fun loadDashboardData() {
        analytics.analytics.track(BandFindBandVibrateTapEvent, null)
        actionDispatcher.dispatch(BandAction.FindBandRequested)
    }

    /**
     * The activation place is passed through mapActivationSource before it is put in the event;
     * onBraceletActivationCompleted forwards here.
     */
    override fun onBluetoothScreenViewed(activationPlace: BraceletActivationSource) {
        analytics.analytics.track(
            BandBluetoothViewEvent(mapActivationSource(activationPlace)),
            null,
        )
    }

    /**
     * The screen name is passed through mapScreenName and sent as the only field of the skip-view
     * event.
     */
    override fun trackScreenView(screenNameSource: ScreenNameSource) {
        analytics.analytics.track(
            BandConnectSkipViewEvent(mapScreenName(screenNameSource)),
            null,
        )
    }

    /**
     * Tracks first and then navigates to the sleep score explainer whatever the source is. It
     * returns a non-null Unit to satisfy the nullable Unit? return type of the interface.
     */
    override fun showSleepChart(identifier: ChartType, source: SleepDashboardCallSource): Unit? {
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                SleepScoreInfoTapEvent(mapChartType(identifier)),
                null,
            )
        } else {
            // Non-BAND sources add the dashboard source as the first constructor argument, ahead
            // of the chart type.
            analytics.analytics.track(
                FlSleepScoreInfoTapEvent(
                    mapSleepDashboardSource(source),
                    mapChartType(identifier),
                ),
                null,
            )
        }
        // Runs after either analytics branch, so every source ends on the same explainer screen.
        coordinator.router.navigator.navigateSafely(SleepDashboardActions.openSleepScoreExplainer())
        return Unit
    }

    /**
     * Delegates the back step to coordinator; navigateToDevicesList forwards here, and
     * closeConnectionFailed does the same thing with its own body.
     */
    override fun onBackClicked() {
        coordinator.navigateBack()
    }

    /**
     * Follows the same pattern as showSleepChart but opens the sleep stages explainer;
     * selectSleepChart forwards here.
     */
    override fun onSleepStagesInfoClicked(chartType: ChartType, source: SleepDashboardCallSource) {
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(SleepStagesInfoTapEvent(mapChartType(chartType)), null)
        } else {
            analytics.analytics.track(
                FlSleepStagesInfoTapEvent(
                    mapSleepDashboardSource(source),
                    mapChartType(chartType),
                ),
                null,
            )
        }
        coordinator.router.navigator.navigateSafely(SleepDashboardActions.openSleepStagesExplainer())
    }

    /**
     * Navigation runs before the stats are logged, the reverse of the order used by
     * selectHeartRateChart and showHeartRateTrend. All three log through logHeartRateStats with a
     * different HeartRateStatsInfoSource.
     */
    override fun showHeartRateChart(type: ChartType, source: HeartRateDashboardCallSource) {
        coordinator.router.navigator.navigateSafely(HeartRateExplainerDirections.openHrvInfoExplainer())
        analytics.logHeartRateStats(type, HeartRateStatsInfoSource.HRV, source)
    }

    /**
     * Logs that the STEPS insight was opened and then opens the step statistics dashboard with the
     * BAND call source; showStepControls forwards here.
     */
    override fun refreshSleepData(): Unit? {
        analytics.logInsightItemOpened(InsightItemOpenStatisticsSource.STEPS)
        // The navigation options come from a fresh NavOptions.Builder passed to buildNavOptions,
        // the same pattern used by every navigateWithOptions call in this class.
        coordinator.router.navigator.navigateWithOptions(
            DashboardActions.stepStatisticsDashboard(StepStatisticsCallSource.BAND),
            buildNavOptions(NavigationOptions.Builder()),
        )
        return Unit
    }

    /**
     * Analytics only; it tracks the charging popup view and makes no navigation or state change.
     */
    override fun showFindBandDialog() {
        analytics.analytics.track(BandFindBandChargingPopupScreenViewEvent, null)
    }

    /**
     * A null bound is sent as "none" rather than being dropped, so min null and max 140 reach the
     * event as "none" and "140".
     */
    override fun updateHeartRateRange(
        chartType: ChartType,
        min: Int?,
        max: Int?,
        dashboardSource: HeartRateDashboardCallSource
    ) {
        // The two event classes take the same three fields in the same order; only the class
        // differs by source.
        if (dashboardSource == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                HeartRateStatsRefreshTapEvent(mapChartType(chartType), min?.toString() ?: "none", max?.toString() ?: "none"),
                null,
            )
        } else {
            analytics.analytics.track(
                FlHeartRateStatsRefreshTapEvent(mapChartType(chartType), min?.toString() ?: "none", max?.toString() ?: "none"),
                null,
            )
        }
    }

    /**
     * Unlike most methods here, it navigates to the add/edit sleep point screen before recording
     * analytics.
     */
    override fun openSleepPointEditor(
        source: AddOrEditSleepDataPointSource,
        dashboardSource: SleepDashboardCallSource
    ) {
        // Both the edit source and the dashboard source are passed on to the destination action.
        coordinator.router.navigator.navigateWithOptions(
            SleepDashboardActions.actionOpenAddSleepDataPoint(source, dashboardSource),
            buildNavOptions(NavigationOptions.Builder()),
        )
        if (dashboardSource == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                SleepStatisticsAddDataTapEvent(mapSleepDataPointSource(source)),
                null,
            )
        } else {
            analytics.analytics.track(
                FlSleepStatisticsAddDataTapEvent(
                    mapSleepDataPointSource(source),
                    mapSleepDashboardSource(dashboardSource),
                ),
                null,
            )
        }
    }

    /**
     * Uses the same logActivationError call as trackDashboardItemShown, but with ACTIVATION_FAILED
     * and the item count as the second field.
     */
    override fun trackDashboardItemClicked(
        braceletsState: BraceletsState,
        itemsCount: Int,
        description: String
    ) {
        analytics.logActivationError(
            ScreenNameSource.ACTIVATION_FAILED,
            itemsCount.toString(),
            description,
            braceletsState.activationSource,
        )
    }

    /**
     * Only the title goes into the analytics event; the article id is used just for navigation to
     * the stress article.
     */
    override fun showStressNote(articleId: String, title: String, source: StressDashboardCallSource): Unit? {
        if (source == StressDashboardCallSource.BAND) {
            analytics.analytics.track(StressLevelArticleOpenTapEvent(title), null)
        } else {
            analytics.analytics.track(FlStressLevelArticleOpenTapEvent(title), null)
        }
        coordinator.router.navigator.navigateWithOptions(
            ArticleDirections.stressArticleAction(articleId),
            buildNavOptions(NavigationOptions.Builder()),
        )
        return Unit
    }

    /**
     * Reads unsynced daily steps from the local store, records one analytics event per day, and
     * then asks the store to update from the start date of the unsynced steps. On failure it only
     * logs, and nothing is updated.
     */
    override suspend fun fetchStressSummary() {
        when (val steps = getUnsyncedDailyStepsFromLocalStoreUseCase()) {
            is Result.Success -> {
                // Each entry is destructured into its date and its walking data; steps and
                // distance in meters are sent as strings, so a day with 8421 steps and 6100 metres
                // gives "8421" and "6100". An empty set of days sends no events, but the update
                // call below still runs.
                steps.value.dailySteps.forEach { (date, walking) ->
                    analytics.analytics.track(
                        BandStepsAndDistanceCountEvent(
                            date.toString(),
                            walking.totalSteps.toString(),
                            walking.distanceInMeters.toString(),
                        ),
                        null,
                    )
                }
                // Runs after all per-day events have been tracked and only on the success path,
                // using the start date that came with the same result.
                updateStepsWithLocalStoreUseCase(
                    UpdateStepsWithLocalStoreRequest(steps.value.unsyncedStepsStartedDate)
                )
            }

            is Result.Failure -> {
                // Sets the log tag before the error line so the message is written under
                // "BraceletLog".
                Logger.tag("BraceletLog")
                Logger.e("getUnsyncedStepsFromLocalStore Error ${steps.error}")
            }
        }
    }

    /**
     * Screen name and activation source are both mapped and sent in that order in the
     * turn-on-Bluetooth view event.
     */
    override fun onBraceletActivationFromScreen(activationSource: BraceletActivationSource, screenName: ScreenNameSource) {
        analytics.analytics.track(
            BandTurnOnBluetoothViewEvent(
                mapScreenName(screenName),
                mapActivationSource(activationSource),
            ),
            null,
        )
    }

    /**
     * All four integers are stringified in the order hrv, min, avg, max, and the BAND and non-BAND
     * events take them in that same order.
     */
    override fun recordHeartRateRange(
        hrv: Int,
        minHrv: Int,
        avgHrv: Int,
        maxHrv: Int,
        source: HeartRateDashboardCallSource
    ) {
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                HourInDayHeartRateStatsTapEvent(
                    hrv.toString(),
                    minHrv.toString(),
                    avgHrv.toString(),
                    maxHrv.toString()
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlHourInDayHeartRateStatsTapEvent(
                    hrv.toString(),
                    minHrv.toString(),
                    avgHrv.toString(),
                    maxHrv.toString()
                ),
                null,
            )
        }
    }

    /**
     * Analytics only; it sends the battery-optimizing view event with the fixed "connect_band"
     * field and returns a non-null Unit.
     */
    override fun showHeartRateEmptyState(): Unit? {
        analytics.analytics.track(BandStopBatteryOptimazingViewEvent("connect_band"), null)
        return Unit
    }

    /**
     * Logs a NEGATIVE permission request for CONNECT_BAND and then routes on the flag.
     * onSensitiveDataConsentChanged forwards its isGranted value here.
     */
    override fun showMeltaToDisclaimer(loading: Boolean): Unit? {
        analytics.logPermissionRequest(PermissionRequestResult.NEGATIVE, ScreenNameSource.CONNECT_BAND)
        // True opens the profile search result and false opens the band consent screen; exactly
        // one of the two runs.
        if (loading) {
            coordinator.router.openProfileSearchResult()
        } else {
            coordinator.router.openBandConsent()
        }
        return Unit
    }

    /**
     * The back events are dispatched before the disconnect, so the screens are popped while the
     * band still counts as connected. The disconnect reason is always DisconnectedByUser.
     */
    override suspend fun loadHealthMetrics() {
        // go back twice, then disconnect the band
        repeat(2) {
            actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        }
        actionDispatcher.dispatch(
            BandAction.ConnectionAction.Disconnect(
                DisconnectReason.DisconnectedByUser
            )
        )
    }

    /**
     * The MAC address is put directly into the choose-tap event without any mapping.
     */
    override fun openHelpArticle(macAddress: String) {
        analytics.analytics.track(BandChooseTapEvent(macAddress), null)
    }

    /**
     * Same shape as onBraceletActivationFromScreen, but it sends the turn-on-location view event.
     */
    override fun onBraceletActivated(activationSource: BraceletActivationSource, screenName: ScreenNameSource) {
        analytics.analytics.track(
            BandTurnOnLocationViewEvent(
                mapScreenName(screenName),
                mapActivationSource(activationSource),
            ),
            null,
        )
    }

    /**
     * Logs the ZONES info source before opening the heart rate zones explainer.
     */
    override fun selectHeartRateChart(type: ChartType, source: HeartRateDashboardCallSource) {
        analytics.logHeartRateStats(type, HeartRateStatsInfoSource.ZONES, source)
        coordinator.router.navigator.navigateSafely(HeartRateExplainerDirections.openHeartRateZonesExplainer())
    }

    /**
     * Records the switch as "on" or "off" and always dispatches the heart rate measurement
     * setting. loadStepStatistics forwards its force and state arguments here.
     */
    override suspend fun syncDashboardState(isEnabled: Boolean, braceletsState: ConnectionState) {
        analytics.analytics.track(
            BandHeartRateSwitchTapEvent(if (isEnabled) "on" else "off"),
            null,
        )
        // The second argument is the fixed value 1 for every call.
        actionDispatcher.dispatch(BandAction.SettingsAction.SetHeartRateMeasurement(isEnabled, 1))

        // HRV measurement is only changed when a band is connected and its type is V_106; for any
        // other type, or when connecting or disconnected, only the heart rate setting above is
        // sent.
        if (braceletsState is ConnectionState.Connected &&
            braceletsState.connectedBandBleDevice.bandType == BandType.V_106
        ) {
            actionDispatcher.dispatch(BandAction.SettingsAction.SetHrvMeasurement(isEnabled, 5))
        }
    }

    /**
     * weekday, heartRate and metric are stringified, while dayNum and weekFirstDay are already
     * strings and pass through unchanged.
     */
    override fun showHeartRateDetail(
        weekday: Int,
        dayNum: String,
        heartRate: Int,
        metric: Int,
        weekFirstDay: String,
        source: HeartRateDashboardCallSource
    ) {
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                DayInWeekHeartRateStatsTapEvent(
                    weekday.toString(),
                    weekFirstDay,
                    dayNum,
                    heartRate.toString(),
                    metric.toString()
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlDayInWeekHeartRateStatsTapEvent(
                    weekday.toString(),
                    weekFirstDay,
                    dayNum,
                    heartRate.toString(),
                    metric.toString()
                ),
                null,
            )
        }
    }

    /**
     * Dispatches the same FindBandRequested action as the no-argument loadDashboardData, but
     * tracks the find-band open tap instead of the vibrate tap.
     */
    override suspend fun loadDashboard() {
        analytics.analytics.track(BandFindBandOpenTapEvent.findBandOpenEvent, null)
        actionDispatcher.dispatch(BandAction.FindBandRequested)
    }

    /**
     * Every nullable measure becomes "none" when absent and isToday becomes "yes" or "no". For
     * example, restingHr null and spo2 97 give "none" and "97".
     */
    override fun trackHeartRateStatistics(
        chartType: ChartType,
        minimumHr: Int?,
        averageHr: Int?,
        maximumHr: Int?,
        minimumHrv: Int?,
        averageHrv: Int?,
        maximumHrv: Int?,
        restingHr: Int?,
        bpmAsleep: Int?,
        spo2: Int?,
        isToday: Boolean,
        source: HeartRateDashboardCallSource,
        accessSource: HealthConnectAccessSource
    ) {
        // In the BAND event the mapped access source comes seventh, after averageHrv; keep the
        // positional order when editing, because all neighbouring fields are strings.
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                HeartRateStatisticsScreenViewEvent(
                    mapChartType(chartType),
                    minimumHr?.toString() ?: "none",
                    averageHr?.toString() ?: "none",
                    maximumHr?.toString() ?: "none",
                    minimumHrv?.toString() ?: "none",
                    averageHrv?.toString() ?: "none",
                    mapAccessSource(accessSource),
                    maximumHrv?.toString() ?: "none",
                    restingHr?.toString() ?: "none",
                    bpmAsleep?.toString() ?: "none",
                    spo2?.toString() ?: "none",
                    if (isToday) "yes" else "no"
                ),
                null,
            )
        } else {
            // The analytics.events class takes the access source sixth, before averageHrv, so the
            // two constructors are not drop-in copies of each other.
            analytics.analytics.track(
                FlHeartRateStatisticsScreenViewEvent(
                    mapChartType(chartType),
                    minimumHr?.toString() ?: "none",
                    averageHr?.toString() ?: "none",
                    maximumHr?.toString() ?: "none",
                    minimumHrv?.toString() ?: "none",
                    mapAccessSource(accessSource),
                    averageHrv?.toString() ?: "none",
                    maximumHrv?.toString() ?: "none",
                    restingHr?.toString() ?: "none",
                    bpmAsleep?.toString() ?: "none",
                    spo2?.toString() ?: "none",
                    if (isToday) "yes" else "no",
                ),
                null,
            )
        }
    }

    override fun showSleepWeeklyStats(
        payload: SleepWeeklyStatsPayload,
        source: SleepDashboardCallSource
    ) {

    }

    /**
     * Flattens the sleep dashboard payload into one long positional event. Nullable counters
     * become "none", numeric fields go through formatNumberOrNone, and the stage percentages are
     * passed as they come.
     */
    override fun trackSleepStatistics(
        sleepDashboardPayload: SleepDashboardPayload,
        source: SleepDashboardCallSource,
        accessSource: HealthConnectAccessSource
    ) {
        val payload = sleepDashboardPayload
        // When sleepScore is null this branch sends "0", not "none", unlike the other nullable
        // fields in the same event.
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                SleepStatisticsScreenViewEvent(
                    mapChartType(payload.chartType),
                    payload.daysFromCurrentDay?.toString() ?: "none",
                    payload.weeksFromCurrentWeek?.toString() ?: "none",
                    payload.dailyTimeAsleep.formatNumberOrNone(),
                    payload.dailyTimeAsleepPct.formatNumberOrNone(),
                    payload.dailySleepGoal.formatNumberOrNone(),
                    mapAccessSource(accessSource),
                    payload.efficiency.formatNumberOrNone(),
                    payload.coreStagePct,
                    payload.consistency.formatNumberOrNone(),
                    payload.monthlyGoal.formatNumberOrNone(),
                    payload.activeWeekDays.formatNumberOrNone(),
                    payload.sleepScore?.formatNumberOrNone() ?: "0",
                    payload.duration.formatNumberOrNone(),
                    payload.awakeStagePct,
                    payload.deepStagePct,
                    payload.weeklyAverageTimeAsleep?.toString()
                        ?: "none"
                ),
                null,
            )
        } else {
            // The non-BAND event starts with the mapped dashboard source and places the access
            // source after dailyTimeAsleep rather than after dailySleepGoal.
            analytics.analytics.track(
                FlSleepStatisticsScreenViewEvent(
                    mapSleepDashboardSource(source),
                    mapChartType(payload.chartType),
                    payload.daysFromCurrentDay?.toString() ?: "none",
                    payload.weeksFromCurrentWeek?.toString() ?: "none",
                    payload.dailyTimeAsleep.formatNumberOrNone(),
                    mapAccessSource(accessSource),
                    payload.dailyTimeAsleepPct.formatNumberOrNone(),
                    payload.dailySleepGoal.formatNumberOrNone(),
                    payload.efficiency.formatNumberOrNone(),
                    payload.coreStagePct,
                    payload.consistency.formatNumberOrNone(),
                    payload.monthlyGoal.formatNumberOrNone(),
                    payload.activeWeekDays.formatNumberOrNone(),
                    payload.sleepScore?.formatNumberOrNone() ?: "0",
                    payload.duration.formatNumberOrNone(),
                    payload.awakeStagePct,
                    payload.deepStagePct,
                    payload.weeklyAverageTimeAsleep?.toString()
                        ?: "none"
                ),
                null,
            )
        }
    }

    /**
     * Asks the store to load the ids of opened articles before tracking, and does so for every
     * source. The remaining fields are copied from the payload, with only stressLevel turned into
     * "none" when null.
     */
    override suspend fun showStressStatistics(
        payload: StressStatisticsPayload,
        source: StressDashboardCallSource
    ) {
        // Dispatched first, so the opened-article reload is requested even if the analytics call
        // that follows throws.
        actionDispatcher.dispatch(StressArticleAction.LoadOpenedArticleIds)
        if (source == StressDashboardCallSource.BAND) {
            analytics.analytics.track(
                StressStatisticsScreenViewEvent(
                    payload.stressLevel?.toString() ?: "none",
                    payload.stressRangeMin.toString(),
                    payload.stressRangeMax.toString(),
                    payload.avgStressLevel.formatNumberOrNone(),
                    payload.availableTimeMin.toString(),
                    payload.relaxedTimeMin.toString(),
                    payload.stressedTimeMin.toString(),
                    payload.relaxedTimePct.formatNumberOrNone(),
                    payload.stressedTimePct.formatNumberOrNone(),
                    payload.lastSyncTimeMin.toString(),
                    payload.sleepTimeMin.toString(),
                    payload.workoutTimeMin.toString(),
                    payload.stepsTimeMin.toString(),
                    payload.totalBars.toString(),
                    payload.sleepTimeBars.toString(),
                    payload.workoutTimeBars.toString(),
                    payload.stepsTimeBars.toString(),
                    payload.stressBarsRawData
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlStressStatisticsScreenViewEvent(
                    payload.stressLevel?.toString() ?: "none",
                    payload.stressRangeMin.toString(),
                    payload.stressRangeMax.toString(),
                    payload.avgStressLevel.formatNumberOrNone(),
                    payload.availableTimeMin.toString(),
                    payload.relaxedTimeMin.toString(),
                    payload.stressedTimeMin.toString(),
                    payload.relaxedTimePct.formatNumberOrNone(),
                    payload.stressedTimePct.formatNumberOrNone(),
                    payload.lastSyncTimeMin.toString(),
                    payload.sleepTimeMin.toString(),
                    payload.workoutTimeMin.toString(),
                    payload.stepsTimeMin.toString(),
                    payload.totalBars.toString(),
                    payload.sleepTimeBars.toString(),
                    payload.workoutTimeBars.toString(),
                    payload.stepsTimeBars.toString(),
                    payload.stressBarsRawData
                ),
                null,
            )
        }
    }

    /**
     * Logs the STRESS_LEVEL insight and opens the stress dashboard with the BAND source.
     */
    override fun showStressEmptyState(): Unit? {
        analytics.logInsightItemOpened(InsightItemOpenStatisticsSource.STRESS_LEVEL)
        coordinator.router.navigator.navigateWithOptions(
            DashboardActions.stressDashboard(StressDashboardCallSource.BAND),
            buildNavOptions(NavigationOptions.Builder()),
        )
        return Unit
    }

    /**
     * Keeps one router reference so that the goBack inside the execute block acts on the same
     * router whose navigator runs it; navigateToStressChart forwards here.
     */
    override fun closeActivationError() {
        val router = coordinator.router
        // The back step is wrapped in navigator.execute rather than called directly, unlike
        // onBackClicked, which goes through coordinator.navigateBack.
        router.navigator.execute { router.goBack() }
    }

    /**
     * Analytics only, with the fixed answer "yes"; onBraceletSyncStarted forwards here.
     */
    override fun hideProgressIndicator() {
        analytics.analytics.track(BandBluetoothTapEvent("yes"), null)
    }

    /**
     * Maps each view state to one analytics call. Every branch except FAILED_TO_CONNECT takes its
     * field from the mapped activation source of the state.
     */
    override fun renderViewState(viewStateType: ViewStateType, braceletsState: BraceletsState) {
        when (viewStateType) {
            ViewStateType.FAILED_TO_CONNECT -> {
                val connectionState = braceletsState.connectionState
                // A connection failure is only reported when the state is Disconnected with a
                // FailedToConnect reason. Any other combination sends nothing, and the error code
                // is sent as text.
                if (connectionState is ConnectionState.Disconnected) {
                    val reason = connectionState.reason
                    if (reason is DisconnectReason.FailedToConnect) {
                        analytics.logActivationError(
                            ScreenNameSource.CONNECTION_FAILED,
                            reason.code.toString(),
                            reason.reason,
                            braceletsState.activationSource,
                        )
                    }
                }
            }

            ViewStateType.SEARCHING -> analytics.analytics.track(
                BandConnectSearchViewEvent(mapActivationSource(braceletsState.activationSource)),
                null,
            )

            ViewStateType.CONNECTING -> analytics.analytics.track(
                BandConnectPairingViewEvent(mapActivationSource(braceletsState.activationSource)),
                null,
            )

            ViewStateType.DEVICE_NOT_FOUND -> analytics.analytics.track(
                BandConnectNotFoundViewEvent(mapActivationSource(braceletsState.activationSource)),
                null,
            )

            ViewStateType.FOUND_DEVICE -> {
                val activationSource = braceletsState.activationSource
                // Only the MAC addresses of found devices are kept and joined with commas, so two
                // devices AA and BB are sent as "AA,BB".
                val foundDevices = braceletsState.scanningState.foundDevices.map { it.macAddress }
                analytics.analytics.track(
                    BandConnectSearchResultsViewEvent(
                        mapActivationSource(activationSource),
                        foundDevices.joinToString(","),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * A USER trigger records the swipe event and syncs as PULL_TO_REFRESH. Any other trigger skips
     * the event and syncs as BAND_INFORMATION_SCREEN.
     */
    override suspend fun refreshBand(callSource: BandRefreshTriggerSource) {
        val trackerSource = if (callSource == BandRefreshTriggerSource.USER) {
            analytics.analytics.track(UpdateBandDetailsSwipeEvent, null)
            BandSyncSource.PULL_TO_REFRESH
        } else {
            BandSyncSource.BAND_INFORMATION_SCREEN
        }
        // The sync is started in both cases; only the source recorded with it changes.
        actionDispatcher.dispatch(BandAction.DataSyncAction.DataSyncStarted(trackerSource))
    }

    /**
     * Delegates to logBraceletActivation; onBraceletActivationCancelled forwards here.
     */
    override fun onBluetoothConfirmScreenViewed(activationPlace: BraceletActivationSource, screenNameSource: ScreenNameSource) {
        analytics.logBraceletActivation(activationPlace, screenNameSource)
    }

    /**
     * A two-argument overload; the one-argument handlePermissionResult further down sends a
     * different event. onPermissionDenied and onBluetoothConfirmClicked both forward to this one.
     */
    override fun handlePermissionResult(result: PermissionRequestResult, screenName: ScreenNameSource) {
        analytics.analytics.track(
            BandBluetoothConfirmViewEvent(
                mapScreenName(screenName),
                mapPermissionResult(result),
            ),
            null,
        )
    }

    /**
     * Analytics only: it sends the vibrate popup view event and returns a non-null Unit.
     */
    override fun showOutdoorSnackbar(): Unit? {
        analytics.analytics.track(BandFindBandVibratePopupScreenViewEvent.bandFindBandVibratePopupEvent, null)
        return Unit
    }

    /**
     * The help source is passed through mapHelpViewSource and sent as the only field.
     */
    override fun openHelpView(viewSource: HelpViewSource) {
        analytics.analytics.track(
            BandHelpTapEvent(mapHelpViewSource(viewSource)),
            null,
        )
    }

    /**
     * Logs the SLEEP insight and opens the sleep dashboard with the BAND source.
     */
    override fun hideStepEmptyState(): Unit? {
        analytics.logInsightItemOpened(InsightItemOpenStatisticsSource.SLEEP)
        coordinator.router.navigator.navigateWithOptions(
            DashboardActions.sleepDashboard(SleepDashboardCallSource.BAND),
            buildNavOptions(NavigationOptions.Builder()),
        )
        return Unit
    }

    /**
     * Records a successful connection and then starts the next flow, chosen by the loaded user
     * properties.
     */
    override suspend fun syncDeviceData(braceletsState: BraceletsState, userPropertiesState: LoadState) {
        // Only a connected state carries a MAC address, so connecting and disconnected states send
        // an empty field.
        val macForAnalytics = when (val connectionState = braceletsState.connectionState) {
            is ConnectionState.Connected -> connectionState.connectedBandBleDevice.macAddress
            is ConnectionState.Connecting -> ""
            is ConnectionState.Disconnected -> ""
        }

        analytics.analytics.track(BandConnectedSuccessTapEvent(macForAnalytics), null)
        // A B2B user profile starts onboarding from the fitness tracker connect flow; everyone
        // else gets BandOnboardingFinished.
        if (userPropertiesState.isB2bState()) {
            actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.FitnessTrackerConnectFlow))
        } else {
            // OptionB of the onboarding flow marks the QR code path, and any other option reports
            // ONBOARDING.
            val sourceForService = if (braceletsState.onboardingFlow == SimpleOption.OptionB) {
                CallSource.QR_CODE
            } else {
                CallSource.ONBOARDING
            }
            actionDispatcher.dispatch(BraceletScreenEvent.BandOnboardingFinished(sourceForService))
        }
    }

    /**
     * Builds a deep link from a string resource with the source as its format argument, parses it
     * as a Uri, and hands it to DeepLinkLauncher with the router's navigator. No analytics is
     * sent.
     */
    override fun showSleepDetail(source: SleepDashboardCallSource) {
        val router = coordinator.router
        // The resource is read through the router's context, so this needs a router whose context
        // is set.
        DeepLinkLauncher.launch(
            router.navigator,
            android.net.Uri.parse(router.context.getString(R.string.deep_link_sleep_goal, source)),
        )
    }

    /**
     * Analytics only; navigateToWorkoutList forwards here.
     */
    override fun openSedentaryReminderScreen() {
        analytics.analytics.track(BandSedentaryReminderTapEvent.SEDENTARY_REMINDER_TAP, null)
    }

    /**
     * Same body as onBackClicked; navigateToSleepGoal forwards here.
     */
    override fun closeConnectionFailed() {
        coordinator.navigateBack()
    }

    /**
     * Wraps the firmware updating stage in a request and runs the use case, with no analytics or
     * dispatch.
     */
    override suspend fun handleFirmwareStage(stage: FirmwareUpdatingStage) {
        setSilenceOtaModelUseCase(
            SetTargetResourceRequest(stage),
        )
    }

    /**
     * The boolean picks the action label, true giving "back" and false giving "explore"; the
     * insight text is passed unchanged.
     */
    override fun onSleepDataRequested(type: Boolean, insightText: String, source: SleepDashboardCallSource) {
        val action = if (type) "back" else "explore"
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(NightlyInsightTapEvent(action, insightText), null)
        } else {
            analytics.analytics.track(FlNightlyInsightTapEvent(action, insightText), null)
        }
    }

    /**
     * Navigates back once through the coordinator and then dispatches a user disconnect, unlike
     * loadHealthMetrics, which dispatches two back events instead.
     */
    override suspend fun loadSleepSummary() {
        coordinator.navigateBack()
        actionDispatcher.dispatch(
            BandAction.ConnectionAction.Disconnect(
                DisconnectReason.DisconnectedByUser
            )
        )
    }

    /**
     * The message is only reported for errors. An error with message "Timeout" sends "yes" and
     * "Timeout", while a non-error or a null message sends "none".
     */
    override fun showToast(message: String?, isError: Boolean): Unit? {
        analytics.analytics.track(
            HealthStatusEvent(
                if (isError) "yes" else "no",
                if (!isError || message == null) "none" else message,
            ),
            null,
        )
        return Unit
    }

    /**
     * Takes the MAC address only from a connected state, as syncDeviceData does, and sends it with
     * the mapped activation source in the connected-success view event.
     */
    override fun onBraceletRemoved(braceletsState: BraceletsState) {
        val macForAnalytics = when (val connectionState = braceletsState.connectionState) {
            is ConnectionState.Connected -> connectionState.connectedBandBleDevice.macAddress
            is ConnectionState.Connecting -> ""
            is ConnectionState.Disconnected -> ""
        }
        analytics.analytics.track(
            BandConnectedSuccessViewEvent(
                mapActivationSource(braceletsState.activationSource),
                macForAnalytics
            ),
            null,
        )
    }

    /**
     * Same shape as onBraceletActivated but sends the location tap event.
     */
    override fun onBraceletConnected(activationSource: BraceletActivationSource, screenNameSource: ScreenNameSource) {
        analytics.analytics.track(
            BandTurnOnLocationTapEvent(
                mapScreenName(screenNameSource),
                mapActivationSource(activationSource),
            ),
            null,
        )
    }

    /**
     * Runs the find-band use case and ignores its return value.
     */
    override suspend fun loadActivityData() {
        findBandUseCase()
    }

    /**
     * Builds the band details view event from the connection state, today's health data, the user
     * profile and the firmware update state. Today is read from timeProvider, and
     * trackDashboardOpened forwards its arguments here in the same order.
     */
    override fun saveSleepRecord(
        connectionState: ConnectionState,
        healthData: HealthData,
        userPropertiesState: LoadState,
        firmwareUpdateState: FirmwareUpdateState,
        currentSyncedTime: LocalDateTime?,
        deviceLocale: Locale,
        stressMinimum: Float,
        stressMaximum: Float,
        availableFirmwareVersion: String,
        accessSource: HealthConnectAccessSource,
        stepsPercent: Int?
    ) {
        // Connecting counts as DISCONNECTED for this report; only a Connected state reports
        // CONNECTED.
        val currentStatus = when (connectionState) {
            is ConnectionState.Connected -> MyBandConnectionStatusSource.CONNECTED
            is ConnectionState.Connecting,
            is ConnectionState.Disconnected -> MyBandConnectionStatusSource.DISCONNECTED
        }
        // The time provider's current date-time defines "today" for every per-day lookup below and
        // the end of the since-sync interval.
        val syncedTime = timeProvider.getLocalDateTime()
        val day = syncedTime.toLocalDate()
        // Counts whole minutes between the last sync and now, so a 10:00 sync seen at 10:45 gives
        // "45". A null sync time becomes the text "null" through Kotlin's nullable toString.
        val minutesSinceSync = currentSyncedTime?.let {
            ChronoUnit.MINUTES.between(it, syncedTime)
        }.toString()
        // A day with no step entry counts as 0 steps.
        val totalSteps = healthData.dailySteps[day]?.totalSteps ?: 0
        val user = (userPropertiesState as? LoadState.Loaded)?.user
        // Age comes from the birth date of a loaded user up to today. A user state that is not
        // Loaded, or a missing birth date, gives age 0.
        val age = user?.dateOfBirth?.let { DateYears.yearsBetween(it, day) } ?: 0
        val targetSteps = user?.targetStepsCount ?: 0
        val calories = healthData.dailyCalories(day)
        // For age 30 this gives 190; with age 0 it stays at 220.
        val maxHeartRate = 220 - age
        val heartRate = healthData.dailyHeartRate[day]
        var needForUpdateFirmware = false
        // A Failed update only counts when the connected band's firmware is in the range checked
        // for its type; V_101 and V_106 have their own checks and every other type gives false.
        val shouldMonitorUpdate = if (connectionState is ConnectionState.Connected) {
            val firmwareData = connectionState.hardwareData
            when (connectionState.connectedBandBleDevice.bandType) {
                BandType.V_101 -> firmwareData.isFirmware763To764()
                BandType.V_106 -> firmwareData.isFirmwareInRange565To800()
                else -> false
            }
        } else {
            false
        }

        // Because && binds tighter than ||, LocalReadyForLoading, Available and BackendUpdateReady
        // set the flag on their own, while Failed also needs shouldMonitorUpdate.
        if (firmwareUpdateState is FirmwareUpdateState.LocalReadyForLoading ||
            firmwareUpdateState is FirmwareUpdateState.Available ||
            firmwareUpdateState is FirmwareUpdateState.Failed && shouldMonitorUpdate ||
            firmwareUpdateState is FirmwareUpdateState.BackendUpdateReady
        ) {
            needForUpdateFirmware = true
        }

        // Float division keeps the fraction, so 6000 steps give 100.0 and 1000 steps give about
        // 16.67.
        val sleep = totalSteps / 60.0f
        // With sleep 100.0 and stressMinimum 200 the score is 50; a stressMinimum of zero or below
        // gives 0, which avoids dividing by it.
        val sleepScore = if (stressMinimum > 0.0f)
            (sleep / stressMinimum * 100).toInt() else 0
        // With 450 calories and a target of 10000 this gives 4.5, truncated to 4. A target of 0
        // makes the float division Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val caloriesGoal = ((calories.toFloat() / targetSteps) * 100).toInt()
        // The three heart rate fields come from today's entry: bpm and the two ends of its range.
        // Each falls back to 0 when today has no entry or no range.
        val minHrv = heartRate?.bpm ?: 0
        val avgHrv = heartRate?.range?.first ?: 0
        val maxHrv = heartRate?.range?.second ?: 0
        // The hour of the last sync, or the text "null" when there is none.
        val currentHour = currentSyncedTime?.hour.toString()

        // Rounds to two places half-up before formatting, so 16.666666 becomes 16.67.
        // DecimalFormat() uses the default locale, not deviceLocale, for separators and grouping.
        val format: NumberFormat = DecimalFormat()
        val sleepFormatted = format.format(
            BigDecimal.valueOf(sleep.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
        )
        // Only the timestamp uses deviceLocale; the numbers above use the default DecimalFormat
        // instead.
        val timeForAnalytics = BraceletAnalytics.formatTime(syncedTime, deviceLocale)
        val stressMinimumFormatted = DecimalFormat().format(
            BigDecimal.valueOf(stressMinimum.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
        )
        val stressMaximumFormatted = DecimalFormat().format(
            BigDecimal.valueOf(stressMaximum.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
        )

        // The stress values are passed maximum first, then minimum, and the available firmware
        // version is only sent when an update is needed; otherwise that field is "none".
        analytics.analytics.track(
            BandDetailsViewEvent(
                mapConnectionStatus(currentStatus),
                calories.toString(),
                targetSteps.toString(),
                caloriesGoal.toString(),
                minHrv.toString(),
                avgHrv.toString(),
                maxHrv.toString(),
                maxHeartRate.toString(),
                sleepFormatted,
                stressMaximumFormatted,
                stressMinimumFormatted,
                sleepScore.toString(),
                stepsPercent?.toString() ?: "none",
                minutesSinceSync,
                currentHour,
                if (needForUpdateFirmware) "yes" else "no",
                mapAccessSource(accessSource),
                if (needForUpdateFirmware) availableFirmwareVersion else "none",
                timeForAnalytics,
            ),
            null,
        )
    }

    /**
     * Logs the HEART_RATE insight and opens the heart rate dashboard with the BAND source;
     * showSleepEmptyState calls this.
     */
    override fun hideSleepChart(): Unit? {
        analytics.logInsightItemOpened(InsightItemOpenStatisticsSource.HEART_RATE)
        coordinator.router.navigator.navigateWithOptions(
            DashboardActions.heartRateDashboard(HeartRateDashboardCallSource.BAND),
            buildNavOptions(NavigationOptions.Builder()),
        )
        return Unit
    }

    /**
     * The mapped permission result is the only field of the location tap event.
     */
    override fun onPermissionRequested(permissionRequestResult: PermissionRequestResult) {
        analytics.analytics.track(BandLocationTapEvent(mapPermissionResult(permissionRequestResult)), null)
    }

    /**
     * The activation place is mapped and sent in the location view event.
     */
    override fun onBraceletActivationStarted(activationPlace: BraceletActivationSource) {
        analytics.analytics.track(
            BandLocationViewEvent(mapActivationSource(activationPlace)),
            null,
        )
    }

    /**
     * Tracks by source and then refreshes in one of two ways. Without a band config it refreshes
     * aggregated heart rate and HRV data for the default date range; with one it marks the stress
     * screen loading and starts a band sync.
     */
    override suspend fun loadStressDetail(
        hardwareState: HardwareState,
        source: StressDashboardCallSource
    ) {
        if (source == StressDashboardCallSource.BAND) {
            analytics.analytics.track(BandStopBatteryOptimizingConfirmViewEvent, null)
        } else {
            analytics.analytics.track(FlUpdateStressStatisticsSwipeEvent.UPDATE_STRESS_STATISTICS_SWIPE, null)
        }
        // The heart rate and HRV refreshes each read the current time separately, so their
        // timestamps can differ by a few milliseconds.
        if (!hardwareState.hasBandConfig) {
            actionDispatcher.dispatch(
                HealthDataAction.RefreshAggregatedHeartRateData(
                    DateRangeMode.DefaultDateRange,
                    timeProvider.getCurrentTimeMillis(),
                    HealthConnectSyncScreen.STRESS_SCREEN,
                    HealthConnectSyncSource.APP
                )
            )
            actionDispatcher.dispatch(
                HealthDebugAction.RefreshAggregatedHrvData(
                    DateRangeMode.DefaultDateRange,
                    timeProvider.getCurrentTimeMillis(),
                    HealthConnectSyncScreen.STRESS_SCREEN,
                    HealthConnectSyncSource.APP
                )
            )
        } else {
            // Loading is dispatched before the sync start, so the loading state is set before the
            // band sync begins.
            actionDispatcher.dispatch(StressArticleAction.Loading)
            actionDispatcher.dispatch(BandAction.DataSyncAction.DataSyncStarted(BandSyncSource.PULL_TO_REFRESH))
        }
    }

    /**
     * The BAND event takes six fields. Every other source adds a label that is
     * "statistics_step_card" for PROGRESS and "step_tracker" for any remaining source.
     */
    override fun recordStepCount(
        weekday: Int,
        steps: Int,
        dayNum: String,
        stepsGoal: Int,
        dayInWeekNumber: Int,
        weekFirstDay: String,
        source: StepStatisticsCallSource
    ) {
        if (source == StepStatisticsCallSource.BAND) {
            analytics.analytics.track(
                DayInWeekSelraTixTapEvent(
                    weekday.toString(),
                    steps.toString(),
                    weekFirstDay,
                    dayNum,
                    stepsGoal.toString(),
                    dayInWeekNumber.toString()
                ),
                null,
            )
        } else {
            // The label sits third, between steps and weekFirstDay, so it shifts the later fields
            // by one compared with the BAND constructor.
            analytics.analytics.track(
                FlDayInWeekSelraTixTapEvent(
                    weekday.toString(),
                    steps.toString(),
                    if (source == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                    weekFirstDay,
                    dayNum,
                    stepsGoal.toString(),
                    dayInWeekNumber.toString()
                ),
                null,
            )
        }
    }

    /**
     * Delegates to logPermissionResponse with both arguments unchanged.
     */
    override fun onPermissionGranted(permissionRequestResult: PermissionRequestResult, screenNameSource: ScreenNameSource) {
        analytics.logPermissionResponse(permissionRequestResult, screenNameSource)
    }

    /**
     * The non-BAND event inserts the mapped dashboard source after weeksFromCurrentWeek; every
     * other payload field is stringified directly.
     */
    override fun showSleepWeeklyScore(payload: SleepWeeklyScorePayload, source: SleepDashboardCallSource) {
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                DayInWeekSleepScoreTapEvent(
                    payload.dayNumber.toString(),
                    payload.weekFirstDay,
                    payload.weeksFromCurrentWeek.toString(),
                    payload.timeAsleep.toString(),
                    payload.sleepScore.toString(),
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlDayInWeekSleepScoreTapEvent(
                    payload.dayNumber.toString(),
                    payload.weekFirstDay,
                    payload.weeksFromCurrentWeek.toString(),
                    mapSleepDashboardSource(source),
                    payload.timeAsleep.toString(),
                    payload.sleepScore.toString(),
                ),
                null,
            )
        }
    }

    /**
     * Routes like showMeltaToDisclaimer, true opening the profile search result and false the band
     * consent screen, but it logs through logPermissionResponse rather than logPermissionRequest.
     */
    override fun setRefreshing(refreshing: Boolean): Unit? {
        analytics.logPermissionResponse(PermissionRequestResult.NEGATIVE, ScreenNameSource.CONNECT_BAND)
        if (refreshing) {
            coordinator.router.openProfileSearchResult()
        } else {
            coordinator.router.openBandConsent()
        }
        return Unit
    }

    /**
     * Logs NORMAL_MAXIMUM first and then opens the maximum heart rate explainer.
     */
    override fun showHeartRateTrend(type: ChartType, source: HeartRateDashboardCallSource) {
        analytics.logHeartRateStats(type, HeartRateStatsInfoSource.NORMAL_MAXIMUM, source)
        coordinator.router.navigator.navigateSafely(HeartRateExplainerDirections.openMaximumHeartRateExplainer())
    }

    /**
     * A separate overload from the seven-argument recordStepCount; it is picked by its Double
     * dateTime parameter and has no source branch. logHeartRateEvent forwards here.
     */
    override fun recordStepCount(
        weekday: Int,
        weekNumber: Int,
        weeklySteps: Int,
        weeklyStepsGoal: Int,
        dateTime: Double,
        dayInWeekNumber: Int
    ) {
        analytics.analytics.track(
            HourInDaySelraTixTapEvent(
                weekday.toString(),
                weekNumber.toString(),
                weeklySteps.toString(),
                weeklyStepsGoal.toString(),
                dateTime.toString(),
                dayInWeekNumber.toString()
            ),
            null,
        )
    }

    /**
     * A one-argument overload that sends the MAC-copy tap event with the mapped result, unlike the
     * two-argument handlePermissionResult.
     */
    override fun handlePermissionResult(permissionRequestResult: PermissionRequestResult) {
        analytics.analytics.track(BandMacAdressCopyTapEvent(mapPermissionResult(permissionRequestResult)), null)
    }

    /**
     * Screen name and permission result are both mapped and sent in the location confirm view
     * event.
     */
    override fun onPermissionRationale(result: PermissionRequestResult, screenName: ScreenNameSource) {
        analytics.analytics.track(
            BandLocationConfirmViewEvent(
                mapScreenName(screenName),
                mapPermissionResult(result),
            ),
            null,
        )
    }

    override fun onDashboardRefresh() {
    }

    /**
     * Tracks the firmware address tap; the MAC address argument does not go into the event.
     * openInsight forwards here.
     */
    override fun showSnackbar(macAddress: String) {
        analytics.analytics.track(BandFirmwareAddressTapEvent, null)
    }

    /**
     * Sends the weekly step statistics. Nullable numbers become "none", and a best or worst day
     * that is null or blank also becomes "none". trackStepStatistics forwards here.
     */
    override fun showStepChart(
        chartType: ChartType,
        weekdays: Int?,
        weeklySteps: Int?,
        weeklyStepsGoal: Int?,
        weeklyDistance: Int?,
        weeklyCalories: Int?,
        averageSteps: Int?,
        dayInWeekNumber: Int,
        weekNumber: Int,
        bestDay: String?,
        worstDay: String?,
        source: StepStatisticsCallSource,
        accessSource: HealthConnectAccessSource
    ) {
        // isNullOrBlank treats "  " like null, so a whitespace-only day name is sent as "none".
        val best = if (bestDay.isNullOrBlank()) "none" else bestDay
        val worst = if (worstDay.isNullOrBlank()) "none" else worstDay
        if (source == StepStatisticsCallSource.BAND) {
            analytics.analytics.track(
                StepsStatisticsScreenViewEvent(
                    mapChartType(chartType),
                    weekdays?.toString() ?: "none",
                    mapAccessSource(accessSource),
                    weeklySteps?.toString() ?: "none",
                    weeklyStepsGoal?.toString() ?: "none",
                    weeklyDistance?.toString() ?: "none",
                    dayInWeekNumber.toString(),
                    weekNumber.toString(),
                    weeklyCalories?.toString() ?: "none",
                    best,
                    worst,
                    averageSteps?.toString() ?: "none",
                ),
                null,
            )
        } else {
            // The non-BAND event starts with the same PROGRESS/step_tracker label as
            // recordStepCount and puts the access source before weekdays.
            analytics.analytics.track(
                FlStepsStatisticsScreenViewEvent(
                    if (source == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                    mapChartType(chartType),
                    mapAccessSource(accessSource),
                    weekdays?.toString() ?: "none",
                    weeklySteps?.toString() ?: "none",
                    weeklyStepsGoal?.toString() ?: "none",
                    weeklyDistance?.toString() ?: "none",
                    dayInWeekNumber.toString(),
                    weekNumber.toString(),
                    weeklyCalories?.toString() ?: "none",
                    best,
                    worst,
                    averageSteps?.toString() ?: "none",
                ),
                null,
            )
        }
    }

    /**
     * Only the event class depends on the dashboard source; the mapped info source is the same
     * field in both branches.
     */
    override fun openAboutYourHeartRate(source: AboutYourHeartRateSource, dashboardSource: HeartRateDashboardCallSource) {
        if (dashboardSource == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(HeartRateTipTapEvent(mapHeartRateInfoSource(source)), null)
        } else {
            analytics.analytics.track(FlHeartRateTipTapEvent(mapHeartRateInfoSource(source)), null)
        }
    }

    /**
     * Tracks the open tap, navigates to the sedentary reminder screen, and then records in the
     * store that this screen was shown.
     */
    override suspend fun loadDataPoints() {
        analytics.analytics.track(BandSedentaryReminderOpenTapEvent, null)
        coordinator.router.navigator.navigateToAction(R.id.action_show_band_sedentary_reminder)
        actionDispatcher.dispatch(BandReminderAction.SetSedentaryReminderScreenShown)
    }

    /**
     * Tracks by source and then always opens the stress level explainer.
     */
    override fun onStressDataRequested(source: StressDashboardCallSource) {
        if (source == StressDashboardCallSource.BAND) {
            analytics.analytics.track(StressStatisticsInfoTapEvent.stressStatisticsInfoTap, null)
        } else {
            analytics.analytics.track(FlStressStatisticsInfoTapEvent.defaultEvent, null)
        }
        coordinator.router.navigator.navigateSafely(ArticleDirections.stressLevelExplainerAction())
    }

    /**
     * The time asleep and the three stage percentages go through formatNumberOrNone. The non-BAND
     * event adds the mapped dashboard source after weekFirstDay.
     */
    override fun showSleepWeeklyStages(
        payload: SleepWeeklyStagesPayload,
        source: SleepDashboardCallSource
    ) {
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                DayInWeekSleepStagesTapEvent(
                    payload.dayNumber.toString(),
                    payload.weekFirstDay,
                    payload.weeksFromCurrentWeek.toString(),
                    payload.timeAsleep.formatNumberOrNone(),
                    payload.awakeTimePct.formatNumberOrNone(),
                    payload.coreTimePct.formatNumberOrNone(),
                    payload.deepTimePct.formatNumberOrNone()
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlDayInWeekSleepStagesTapEvent(
                    payload.dayNumber.toString(),
                    payload.weekFirstDay,
                    mapSleepDashboardSource(source),
                    payload.weeksFromCurrentWeek.toString(),
                    payload.timeAsleep.formatNumberOrNone(),
                    payload.awakeTimePct.formatNumberOrNone(),
                    payload.coreTimePct.formatNumberOrNone(),
                    payload.deepTimePct.formatNumberOrNone()
                ),
                null,
            )
        }
    }

    /**
     * The BAND event carries no fields; any other source sends its mapped dashboard source.
     */
    override fun onSleepSummaryRequested(source: SleepDashboardCallSource) {
        if (source == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(SleepGoalScreenViewEvent, null)
        } else {
            analytics.analytics.track(
                FlSleepGoalScreenViewEvent(mapSleepDashboardSource(source)),
                null,
            )
        }
    }

    /**
     * Analytics only; it sends the help close tap event and returns a non-null Unit.
     */
    override fun showEmptyDashboard(): Unit? {
        analytics.analytics.track(BandHelpCloseTapEvent, null)
        return Unit
    }

    /**
     * Screen name and activation source are mapped and sent in the turn-on-Bluetooth tap event.
     */
    override fun onBraceletUpdated(activationSource: BraceletActivationSource, screenNameSource: ScreenNameSource) {
        analytics.analytics.track(
            BandTurnOnBluetoothTapEvent(
                mapScreenName(screenNameSource),
                mapActivationSource(activationSource)
            ),
            null,
        )
    }

    /**
     * Reports the current connection status with the reconnection trigger, Bluetooth state,
     * nearby-permission state, device type and power-save mode. loadDashboardItems calls this
     * after picking the trigger from the app lifecycle.
     */
    override suspend fun loadDashboardData(
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        reconnectionTrigger: ReconnectionTrigger,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    ) {
        // The when over the trigger has no else branch, so each ReconnectionTrigger subtype must
        // map to its own reconnection source.
        val reconnectionSource = when (reconnectionTrigger) {
            is ReconnectionTrigger.ForegroundService -> BraceletReconnectionTypeSource.FOREGROUND_SERVICE
            is ReconnectionTrigger.App -> BraceletReconnectionTypeSource.APP
        }
        // Each connection state reports differently. Connected always reports and then
        // acknowledges; Connecting and Disconnected report only under their own conditions, with
        // "-" in place of a firmware version.
        when (val connectionState = braceletsState.connectionState) {
            is ConnectionState.Connected -> {
                // The device type is looked up from the MAC address of the connected band through
                // bluetoothHelper.
                val deviceType = bluetoothHelper.getDeviceType(connectionState.connectedBandBleDevice.macAddress)
                val firmwareVersion = connectionState.hardwareData.firmwareVersion.toString()
                analytics.logBraceletConnectionStatus(
                    BraceletConnectionStatusSource.CONNECTED,
                    reconnectionSource,
                    firmwareVersion,
                    connectionState.attemptNumber,
                    bluetoothState.isEnabled,
                    permissionState.isBluetoothNearbyGranted,
                    deviceType,
                    powerStateProvider.isPowerSaveMode(),
                )
                // Only the connected branch dispatches this acknowledgement, after the status has
                // been logged.
                actionDispatcher.dispatch(BandAction.ReconnectionReported)
            }

            is ConnectionState.Connecting -> {
                // Only a connection attempt with no flow step in progress is reported; attempts
                // inside a step send nothing.
                if (connectionState.currentBraceletsFlowStrategy == ConnectionStep.NoneStep) {
                    val deviceType = bluetoothHelper.getDeviceType(connectionState.bandBleDevice.macAddress)
                    analytics.logBraceletConnectionStatus(
                        BraceletConnectionStatusSource.CONNECTING,
                        reconnectionSource,
                        "-",
                        connectionState.attemptNumber,
                        bluetoothState.isEnabled,
                        permissionState.isBluetoothNearbyGranted,
                        deviceType,
                        powerStateProvider.isPowerSaveMode(),
                    )
                }
            }

            is ConnectionState.Disconnected -> {
                // Failed connections are skipped here because renderViewState reports them as
                // activation errors.
                if (connectionState.reason !is DisconnectReason.FailedToConnect) {
                    // With no saved band config or MAC address the device type falls back to
                    // UNRECOGNIZED instead of asking bluetoothHelper.
                    val deviceType = hardwareState.bandConfig?.macAddress
                        ?.let { bluetoothHelper.getDeviceType(it) }
                        ?: BluetoothDeviceType.UNRECOGNIZED
                    analytics.logBraceletConnectionStatus(
                        BraceletConnectionStatusSource.DISCONNECTED,
                        reconnectionSource,
                        "-",
                        connectionState.attemptNumber,
                        bluetoothState.isEnabled,
                        permissionState.isBluetoothNearbyGranted,
                        deviceType,
                        powerStateProvider.isPowerSaveMode(),
                    )
                }
            }
        }
    }

    /**
     * Analytics only; it sends the connection-failed popup view event.
     */
    override fun onDashboardStopped() {
        analytics.analytics.track(BandConnectionFailedPopupViewEvent, null)
    }

    /**
     * Delegates to logPermissionDenial with both arguments unchanged.
     */
    override fun onPermissionSettingsOpened(permissionRequestResult: PermissionRequestResult, screenNameSource: ScreenNameSource) {
        analytics.logPermissionDenial(permissionRequestResult, screenNameSource)
    }

    /**
     * Analytics only; it sends the refreshed-success popup view event.
     */
    override fun onDashboardStarted() {
        analytics.analytics.track(BandRefreshedSuccessPopupViewEvent.BAND_REFRESHED_SUCCESS_POPUP, null)
    }

    /**
     * Analytics only; onDashboardScrolled forwards here.
     */
    override fun resetDashboardState() {
        analytics.analytics.track(BandBrightnessPopupViewEvent, null)
    }

    /**
     * The three integers are stringified in the order min, metric, max for both event classes.
     */
    override fun trackHeartRateZones(
        min: Int,
        metric: Int,
        max: Int,
        source: HeartRateDashboardCallSource
    ) {
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.analytics.track(
                DayInWeekHrvStatsTapEvent(
                    min.toString(),
                    metric.toString(),
                    max.toString()
                ),
                null,
            )
        } else {
            analytics.analytics.track(
                FlDayInWeekHrvStatsTapEvent(
                    min.toString(),
                    metric.toString(),
                    max.toString()
                ),
                null,
            )
        }
    }

    /**
     * The mapped activation place is the only field of the account view event;
     * handleBraceletActivationFromDevMenu forwards here.
     */
    override fun trackNeedToLogin(activationPlace: BraceletActivationSource) {
        analytics.analytics.track(
            BandAccountViewEvent(mapActivationSource(activationPlace)),
            null,
        )
    }

    // Members of DashboardEventHandler whose bodies stand above under the names their callers use.
    override fun navigateToAppSettings() = onDisplayTimeoutClicked()

    /**
     * Each of these one-line overrides runs the body of the named method above, so its behaviour
     * changes with that method.
     */
    override fun navigateToDevicesList() = onBackClicked()

    override fun navigateToSleepGoal() = closeConnectionFailed()

    override fun navigateToStressChart() = closeActivationError()

    override fun navigateToWorkoutList() = openSedentaryReminderScreen()

    override fun onBraceletSyncStarted() = hideProgressIndicator()

    override fun onDashboardScrolled() = resetDashboardState()

    /**
     * Calls hideSleepChart and drops its Unit? result, so this opens the heart rate dashboard.
     */
    override fun showSleepEmptyState() {
        hideSleepChart()
    }

    /**
     * Returns the Unit from refreshSleepData, which opens the step statistics dashboard.
     */
    override fun showStepControls(): Unit? = refreshSleepData()

    /**
     * Overload resolution picks the no-argument loadDashboardData, so this tracks the vibrate tap
     * and dispatches FindBandRequested.
     */
    override suspend fun syncDashboardState() = loadDashboardData()

    /**
     * Resolves to the two-argument syncDashboardState, so force becomes the heart rate switch
     * value sent to the band.
     */
    override suspend fun loadStepStatistics(force: Boolean, dashboardState: ConnectionState) =
        syncDashboardState(force, dashboardState)

    /**
     * Sends the Bluetooth view event for the given activation source.
     */
    override fun onBraceletActivationCompleted(source: BraceletActivationSource) = onBluetoothScreenViewed(source)

    override fun handleBraceletActivationFromDevMenu(source: BraceletActivationSource) = trackNeedToLogin(source)

    override fun onBraceletActivationCancelled(source: BraceletActivationSource, screen: ScreenNameSource) =
        onBluetoothConfirmScreenViewed(source, screen)

    /**
     * The Double argument selects the six-parameter recordStepCount, which sends
     * HourInDaySelraTixTapEvent.
     */
    override fun logHeartRateEvent(first: Int, second: Int, third: Int, fourth: Int, value: Double, fifth: Int) =
        recordStepCount(first, second, third, fourth, value, fifth)

    /**
     * Every argument is passed to showStepChart in the same positions, so first is weekdays,
     * seventh is dayInWeekNumber and firstLabel is bestDay.
     */
    override fun trackStepStatistics(
        chartType: ChartType,
        first: Int?,
        second: Int?,
        third: Int?,
        fourth: Int?,
        fifth: Int?,
        sixth: Int?,
        seventh: Int,
        eighth: Int,
        firstLabel: String?,
        secondLabel: String?,
        callSource: StepStatisticsCallSource,
        accessSource: HealthConnectAccessSource
    ) = showStepChart(
        chartType, first, second, third, fourth, fifth, sixth, seventh, eighth,
        firstLabel, secondLabel, callSource, accessSource,
    )

    /**
     * Tracks the sleep stages info tap by source and opens the sleep stages explainer.
     */
    override fun selectSleepChart(chartType: ChartType, callSource: SleepDashboardCallSource) =
        onSleepStagesInfoClicked(chartType, callSource)

    /**
     * A granted consent opens the profile search result; a refused one opens the band consent
     * screen.
     */
    override fun onSensitiveDataConsentChanged(isGranted: Boolean) {
        showMeltaToDisclaimer(isGranted)
    }

    /**
     * Resolves to the two-argument handlePermissionResult, so it sends the Bluetooth confirm view
     * event, as onBluetoothConfirmClicked below does.
     */
    override fun onPermissionDenied(result: PermissionRequestResult, screen: ScreenNameSource) =
        handlePermissionResult(result, screen)

    override fun onBluetoothConfirmClicked(result: PermissionRequestResult, screen: ScreenNameSource) =
        handlePermissionResult(result, screen)

    /**
     * The insight id takes the place of the MAC address parameter of showSnackbar.
     */
    override fun openInsight(insightId: String) = showSnackbar(insightId)

    /**
     * Arguments map by position onto saveSleepRecord: hardwareState becomes userPropertiesState,
     * goals becomes firmwareUpdateState, firstValue and secondValue become stressMinimum and
     * stressMaximum, label becomes availableFirmwareVersion, and count becomes stepsPercent.
     */
    override fun trackDashboardOpened(
        dashboardState: ConnectionState,
        userProfile: HealthData,
        hardwareState: LoadState,
        goals: FirmwareUpdateState,
        lastSyncTime: LocalDateTime?,
        locale: Locale,
        firstValue: Float,
        secondValue: Float,
        label: String,
        accessSource: HealthConnectAccessSource,
        count: Int?
    ) = saveSleepRecord(
        dashboardState, userProfile, hardwareState, goals, lastSyncTime, locale,
        firstValue, secondValue, label, accessSource, count,
    )

    /** The app in the foreground reconnects by itself; in the background the foreground service does. */
    override suspend fun loadDashboardItems(
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        lifecycleState: LifecycleState,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    ) = loadDashboardData(
        braceletsState,
        hardwareState,
        when (lifecycleState) {
            is LifecycleState.AppVisible -> ReconnectionTrigger.App
            is LifecycleState.AppInBackground -> ReconnectionTrigger.ForegroundService
        },
        bluetoothState,
        permissionState,
    )
}
