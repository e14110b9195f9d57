/*
 * Carries out the side effects behind the steps and sleep screens: opening screens through the
 * coordinator, dispatching Redux actions that add, update or remove steps and sleep data points,
 * showing confirmation snackbars and reporting analytics. Each edit path follows one order: it
 * builds the data point from form input, dispatches the change, dispatches a back event, emits a
 * snackbar, and then computes analytics figures from the screen state the caller passed in. Those
 * figures are read only when that state is the Supported variant holding Loaded data; otherwise
 * tracking is skipped or the flags fall back to false. Each direct tracker call chooses between
 * two event families by whether the call source is BAND.
 */
package app.bracelets.middleware

import analytics8.BraceletAnalytics
import analytics8.sleepDashboardCallSourceToString
import analytics8.stepsDataPointSourceToString
import analytics8.healthDataPointSourceToString as toAnalyticsString
import app.analytics.events5.ProfileDetailsTapEvent
import app.analytics.events5.SleepStatisticsConfirmDeleteDataTapEvent
import app.analytics.events5.SleepStatisticsDataOpenTapEvent
import app.analytics.events5.SleepStatisticsDataScreenViewEvent
import app.analytics.events5.SleepStatisticsDeleteDataTapEvent
import app.analytics.events5.StepsStatisticsAddDataTapEvent
import app.analytics.events5.StepsStatisticsDataOpenTapEvent
import app.analytics.events5.StepsStatisticsDataScreenViewEvent
import app.analytics.events5.StepsStatisticsDeleteDataTapEvent
import app.analytics.events5.StepsStatisticsSaveDataTapEvent
import analytics.events.ProfileDetailsTapEvent as ForMeProfileDetailsTapEvent
import analytics.events.SleepStatisticsConfirmDeleteDataTapEvent as ForMeSleepStatisticsConfirmDeleteDataTapEvent
import analytics.events.SleepStatisticsDataOpenTapEvent as ForMeSleepStatisticsDataOpenTapEvent
import analytics.events.SleepStatisticsDataScreenViewEvent as ForMeSleepStatisticsDataScreenViewEvent
import analytics.events.SleepStatisticsDeleteDataTapEvent as ForMeSleepStatisticsDeleteDataTapEvent
import analytics.events.StepsStatisticsAddDataTapEvent as ForMeStepsStatisticsAddDataTapEvent
import analytics.events.StepsStatisticsDataOpenTapEvent as ForMeStepsStatisticsDataOpenTapEvent
import analytics.events.StepsStatisticsDataScreenViewEvent as ForMeStepsStatisticsDataScreenViewEvent
import analytics.events.StepsStatisticsDeleteDataTapEvent as ForMeStepsStatisticsDeleteDataTapEvent
import analytics.events.StepsStatisticsSaveDataTapEvent as ForMeStepsStatisticsSaveDataTapEvent
import app.bracelet.StepsAndSleepActions
import app.domain.model.TimeProvider
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocaleInfo
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import analytics.bracelet.BraceletScreenEvent
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.workoutme.R
import healthmetrics.SleepDashboardAction
import healthmetrics.StepsAction
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import health.steps.StepsDataPoint
import sleep.DataState2 as SleepDataState2
import sleep.SleepScreenState
import sleep.dashboard.ActionOpenAddSleepDataPointScreen
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import steps.dashboard.ActionOpenZenneLioDataPointScreen
import java.math.RoundingMode
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Implements StepsAndSleepActions by turning each screen callback into coordinator navigation,
 * Redux actions on actionDispatcher, snackbar effects and analytics. It keeps no mutable state of
 * its own; the date and zone offset come from timeProvider at call time, so the results depend on
 * the clock when a method runs.
 */
internal class HealthDataEffectHandler(
    private val coordinator: PolicyNavigator,
    private val analytics: BraceletAnalytics,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val localeProvider: LocaleInfo,
) : StepsAndSleepActions {
    /**
     * The ids are passed to the screen as an array, and the screen's source is always STEPS_DATA;
     * the HealthDataPointSource argument only feeds analytics.
     */
    override fun saveSteps(
        dataPointIds: List<String>,
        source: HealthDataPointSource,
        statsSource: StepStatisticsCallSource,
    ) {
        coordinator.navigateTo(ActionOpenZenneLioDataPointScreen(
            dataPointIds = dataPointIds.toTypedArray(),
            source = ZenneLioDataPointSource.STEPS_DATA,
            callSource = statsSource,
        ))
        // BAND uses the band event family; any other call source uses the alternate family, whose
        // tab is "statistics_step_card" for PROGRESS and "step_tracker" for everything else. The
        // same mapping recurs in the other steps methods.
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(
                StepsStatisticsDataOpenTapEvent(source = source.toAnalyticsString()),
                null,
            )
        } else {
            analytics.tracker.track(
                ForMeStepsStatisticsDataOpenTapEvent(
                    eventSourceTab = if (statsSource == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                    source = source.toAnalyticsString(),
                ),
                null,
            )
        }
    }

    /**
     * Delegates directly to the coordinator and tracks nothing.
     */
    override fun showSleepDashboard(source: SleepDashboardCallSource) =
        coordinator.openSleepData(source)

    /**
     * BAND maps to STEPS_STATS_DASHBOARD and every other call source maps to STEP_TRACKER as the
     * goal-change source; the analytics event follows the same BAND split.
     */
    override fun showStepStatistics(statisticsCallSource: StepStatisticsCallSource) {
        coordinator.openProfileDetails(
            if (statisticsCallSource == StepStatisticsCallSource.BAND) {
                StepGoalChangeSource.STEPS_STATS_DASHBOARD
            } else {
                StepGoalChangeSource.STEP_TRACKER
            }
        )
        if (statisticsCallSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(ProfileDetailsTapEvent(), null)
        } else {
            analytics.tracker.track(ForMeProfileDetailsTapEvent(), null)
        }
    }

    override suspend fun addStepsDataPoint(
        hour: Int,
        minute: Int,
        date: LocalDate,
        steps: String,
        source: ZenneLioDataPointSource,
        stepDataState: StepTrackerState2,
        stepStatisticsCallSource: StepStatisticsCallSource,
    ) {
        // A steps string that is not an integer yields null and the method ends here: nothing is
        // dispatched, no back event is sent and no snackbar or analytics fires.
        val dataPoint = makeStepsDataPoint(hour, minute, date, steps)
            ?: return
        actionDispatcher.dispatch(StepsAction.AddStepDataPoint(dataPoint))
        // Tracked with isEdit false, so the event reports "button"; if the step state is not
        // loaded, the helper logs nothing.
        trackStepsAnalytics(dataPoint, false, source, stepDataState, stepStatisticsCallSource, localeProvider.locale)
        // Back is dispatched only after the add action, and the snackbar comes last to confirm the
        // change.
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                text = localizationProvider.getString(R.string.steps_data_add_data_manually_steps_added),
            ))
    }

    /**
     * Unlike saveSteps, this passes an empty id array and forwards the given source to the screen
     * unchanged.
     */
    override fun setStepsSource(
        source: ZenneLioDataPointSource,
        statsSource: StepStatisticsCallSource,
    ) {
        coordinator.navigateTo(ActionOpenZenneLioDataPointScreen(
            dataPointIds = emptyArray(),
            source = source,
            callSource = statsSource,
        ))
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(StepsStatisticsAddDataTapEvent(stepsDataPointSourceToString(source)), null)
        } else {
            analytics.tracker.track(ForMeStepsStatisticsAddDataTapEvent(
                stepsDataPointSourceToString(source),
                if (statsSource == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
            ), null)
        }
    }

    /**
     * Removes the given steps data point, logs a confirmed delete (true), goes back and confirms
     * with a snackbar; closeStepStatistics logs the false case.
     */
    override suspend fun loadStepStatistics(
        stepsDataPoint: StepsDataPoint,
        statsSource: StepStatisticsCallSource,
    ) {
        actionDispatcher.dispatch(StepsAction.RemoveStepDataPoint(stepsDataPoint))
        analytics.logStepStatisticsDelete(true, statsSource)
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                text = localizationProvider.getString(R.string.steps_data_steps_deleted),
            ))
    }

    /**
     * Replaces originalDataPoint with a session built from the edited start and end. The id,
     * Health Connect id and source are copied from the original, so the new point keeps the
     * original's identity.
     */
    override suspend fun addSleepDataPoint(
        originalDataPoint: SleepSessionDataPoint,
        start: LocalDateTime,
        end: LocalDateTime,
        source: AddOrEditSleepDataPointSource,
        sleepDataState: SleepScreenState,
        callSource: SleepDashboardCallSource,
    ) {
        // Both ends get the zone offset current at call time, not any offset stored on the
        // original data point.
        val startTime = OffsetDateTime.of(start, timeProvider.getZoneOffset())
        val endTime = OffsetDateTime.of(end, timeProvider.getZoneOffset())
        // Any existing stages are discarded: the new session has a single light stage spanning
        // exactly start to end.
        val newSleepDataPoint = createSleepDataPoint(
            startTime = startTime,
            endTime = endTime,
            sessionId = originalDataPoint.id,
            healthConnectId = originalDataPoint.healthConnectId,
            stages = listOf(
                SleepStage(
                    startTime = startTime,
                    endTime = endTime,
                    stage = StageTypes.STAGE_TYPE_LIGHT,
                )
            ),
            source = originalDataPoint.source,
        )
        // The analytics below run after the update, back event and snackbar, and read the
        // sleepDataState argument as the caller passed it.
        actionDispatcher.dispatch(SleepDashboardAction.UpdateDataPoint(originalDataPoint, newSleepDataPoint))
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                text = localizationProvider.getString(R.string.sleep_data_updated),
            ))
        // A session starting after 18:00 belongs to the next day's night
        val sleepStart = newSleepDataPoint.startTime
        // isAfter is strict: a start at exactly 18:00 stays on its own date, 18:01 or 23:30 moves
        // to the next date, and 02:00 stays on its own date.
        val night = if (sleepStart.toLocalTime().isAfter(LocalTime.of(18, 0))) {
            sleepStart.toLocalDate().plusDays(1L)
        } else {
            sleepStart.toLocalDate()
        }
        // Existing entries for that night are read only when the state is Supported with Loaded
        // data; any other state, or a night with no entry, leaves this null, and both flags below
        // then become false.
        val nightData = ((sleepDataState as? SleepScreenState.Supported)?.dataState as? SleepDataState2.Loaded)
            ?.sleepEntries
            ?.get(night)
            ?.dataPoints

        val today = timeProvider.getLocalDate()
        // Whole calendar days from the given date to today: 0 for today, 1 for yesterday, negative
        // for a later date. Start and end can differ, e.g. a session from 23:00 yesterday to 07:00
        // today gives 1 and 0.
        val daysAgoStart = ChronoUnit.DAYS.between(start.toLocalDate(), today).toInt()
        val daysAgoEnd = ChronoUnit.DAYS.between(end.toLocalDate(), today).toInt()
        // Whole minutes, truncated: 22:30 to 06:45 the next day gives 495. An end before the start
        // gives a negative value.
        val duration = Duration.between(start, end).toMinutes().toInt()
        // Other means any source that is not MANUAL, so a band entry sets both flags.
        val hasDataFromOther = nightData?.any { section -> section.source != HealthDataPointSource.MANUAL } == true
        val hasDataFromBand = nightData?.any { section -> section.source == HealthDataPointSource.BLE_DEVICE } == true

        // The second argument, true, marks this as an edit; addSleepSession passes false for a new
        // session.
        analytics.logSleepDataPointEdit(
            source,
            true,
            daysAgoStart,
            daysAgoEnd,
            duration,
            hasDataFromOther,
            hasDataFromBand,
            callSource,
        )
    }

    /**
     * Removes the point, goes back and shows a snackbar only when isDeleteData is true; in both
     * cases the dialog choice is tracked as "delete" or "keep".
     */
    override suspend fun updateSleepDataPoint(
        dataPoint: SleepSessionDataPoint,
        isDeleteData: Boolean,
        callSource: SleepDashboardCallSource,
    ) {
        if (isDeleteData) {
            actionDispatcher.dispatch(SleepDashboardAction.RemoveDataPoint(dataPoint))
            actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    icon = R.drawable.ic_checkbox_fill,
                    text = localizationProvider.getString(R.string.sleep_data_deleted),
                ))
        }

        val tapDecision = if (isDeleteData) {
            "delete"
        } else {
            "keep"
        }
        // Band events carry only the decision; the alternate event also carries the dashboard
        // source mapped to a tab string.
        if (callSource == SleepDashboardCallSource.BAND) {
            analytics.tracker.track(
                SleepStatisticsConfirmDeleteDataTapEvent(tapDecision),
                null,
            )
        } else {
            analytics.tracker.track(
                ForMeSleepStatisticsConfirmDeleteDataTapEvent(
                    eventSourceTab = sleepDashboardSourceToString(callSource),
                    result = tapDecision,
                ),
                null,
            )
        }
    }

    /**
     * Forwards straight to the coordinator's showStepStatistics with the same call source, with no
     * analytics.
     */
    override fun hideStepStatistics(statisticsCallSource: StepStatisticsCallSource) {
        coordinator.showStepStatistics(statisticsCallSource)
    }

    /**
     * Logs a summary of the loaded step history. When the state is not Supported with Loaded data,
     * it returns before doing anything, including the extended-data request.
     */
    override suspend fun loadStepsForPeriod(stepState: StepTrackerState2, statsSource: StepStatisticsCallSource) {
        val data = ((stepState as? StepTrackerState2.Supported)?.dataState as? DataState2.Loaded)
            ?.entries
            ?: return
        // Requests extended history for the step history screen with the app as sync source; the
        // summary below still uses the entries already held in stepState.
        actionDispatcher.dispatch(StepsAction.LoadExtendedStepsDataIfNeeded(syncScreen = HealthConnectSyncScreen.STEP_HISTORY, syncSource = HealthConnectSyncSource.APP))
        val dayPoints = mutableListOf<Int>()
        // Builds one value per counted data point for each day: manual entries count one by one,
        // while entries from other sources are merged into one total per source. A day with manual
        // entries of 500 and 300 plus three BLE_DEVICE entries totalling 4000 contributes [500,
        // 300, 4000].
        data.values.forEach { dayStats ->
            val (dataByDevices, dataByUser) = dayStats.dataPoints.partition { it.source != HealthDataPointSource.MANUAL }
            val userData = dataByUser.map { it.stepsCount }

            val dataByDevicesPoints = dataByDevices.groupBy { it.source }
                .map { (_, values) -> values.sumOf { it.stepsCount } }
            dayPoints.addAll(userData + dataByDevicesPoints)
        }

        // The day count covers every key in the map, including days with an empty list; the steps
        // figure sums all values, e.g. 4800 for the day above.
        val daysCount = data.count()
        val dataPointsCount = dayPoints.count()
        val stepsCount = dayPoints.sum()
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(StepsStatisticsDataScreenViewEvent(dataPointsCount.toString(), daysCount.toString(), stepsCount.toString()), null)
        } else {
            analytics.tracker.track(ForMeStepsStatisticsDataScreenViewEvent(
                dataPointsCount.toString(),
                if (statsSource == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                daysCount.toString(),
                stepsCount.toString(),
            ), null)
        }
    }

    /**
     * Creates a new manual session: with null ids, createSleepDataPoint generates the id from the
     * times and MANUAL, and a single light stage covers the whole span.
     */
    override suspend fun addSleepSession(
        start: LocalDateTime,
        end: LocalDateTime,
        source: AddOrEditSleepDataPointSource,
        sleepDataState: SleepScreenState,
        callSource: SleepDashboardCallSource,
    ) {
        val startTime = OffsetDateTime.of(start, timeProvider.getZoneOffset())
        val endTime = OffsetDateTime.of(end, timeProvider.getZoneOffset())
        val sleepDataPoint = createSleepDataPoint(
            startTime = startTime,
            endTime = endTime,
            sessionId = null,
            healthConnectId = null,
            stages = listOf(
                SleepStage(
                    startTime = startTime,
                    endTime = endTime,
                    stage = StageTypes.STAGE_TYPE_LIGHT,
                )
            ),
            HealthDataPointSource.MANUAL
        )
        // Uses the same dispatch, back and snackbar order as the edit path, then computes the same
        // analytics fields with the edit flag set to false.
        actionDispatcher.dispatch(SleepDashboardAction.AddSleepDataPoint(sleepDataPoint))
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                text = localizationProvider.getString(R.string.sleep_data_add_data_manually_sleep_added),
            ))
        // A session starting after 18:00 belongs to the next day's night
        val sleepStart = sleepDataPoint.startTime
        val night = if (sleepStart.toLocalTime().isAfter(LocalTime.of(18, 0))) {
            sleepStart.toLocalDate().plusDays(1L)
        } else {
            sleepStart.toLocalDate()
        }
        val nightSessions = ((sleepDataState as? SleepScreenState.Supported)?.dataState as? SleepDataState2.Loaded)
            ?.sleepEntries
            ?.get(night)
            ?.dataPoints
        val today = timeProvider.getLocalDate()
        val daysAgoStart = ChronoUnit.DAYS.between(start.toLocalDate(), today).toInt()
        val daysAgoEnd = ChronoUnit.DAYS.between(end.toLocalDate(), today).toInt()
        val duration = Duration.between(start, end).toMinutes().toInt()
        val hasDataFromOther = nightSessions?.any { it.source != HealthDataPointSource.MANUAL } == true
        val hasDataFromBand = nightSessions?.any { it.source == HealthDataPointSource.BLE_DEVICE } == true
        analytics.logSleepDataPointEdit(
            source,
            false, daysAgoStart, daysAgoEnd, duration, hasDataFromOther, hasDataFromBand, callSource,
        )
    }

    override suspend fun updateStepsDataPoint(
        dataPoint: StepsDataPoint,
        hour: Int,
        minute: Int,
        date: LocalDate,
        steps: String,
        source: ZenneLioDataPointSource,
        state: StepTrackerState2,
        stepStatisticsCallSource: StepStatisticsCallSource,
    ) {
        val updatedDataPoint = makeStepsDataPoint(
            hour = hour,
            minute = minute,
            date = date,
            steps = steps,
            sourceId = dataPoint.id,
            source = dataPoint.source,
            healthConnectId = dataPoint.healthConnectId,
        ) ?: return
        actionDispatcher.dispatch(StepsAction.UpdateStepDataPoint(dataPoint, updatedDataPoint))
        trackStepsAnalytics(updatedDataPoint, true, source, state, stepStatisticsCallSource, localeProvider.locale)
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                text = localizationProvider.getString(R.string.steps_data_steps_updated),
            ))
    }

    /**
     * Opens the add-or-edit sleep screen for one existing session, always with SLEEP_DATA as the
     * screen source; the HealthDataPointSource argument only goes to analytics.
     */
    override fun saveSleepSource(
        dataPointId: String,
        source: HealthDataPointSource,
        dashboardSource: SleepDashboardCallSource,
    ) {
        coordinator.navigateTo(ActionOpenAddSleepDataPointScreen(
            dataPointId = dataPointId,
            source = AddOrEditSleepDataPointSource.SLEEP_DATA,
            callSource = dashboardSource,
        ))
        if (dashboardSource == SleepDashboardCallSource.BAND) {
            analytics.tracker.track(
                SleepStatisticsDataOpenTapEvent(source = source.toAnalyticsString()),
                null,
            )
        } else {
            analytics.tracker.track(
                ForMeSleepStatisticsDataOpenTapEvent(eventSourceTab = sleepDashboardSourceToString(dashboardSource), source = source.toAnalyticsString()),
                null,
            )
        }
    }

    /**
     * Only records the delete tap; no data is removed here.
     */
    override fun hideSleepDashboard(dashboardSource: SleepDashboardCallSource) {
        if (dashboardSource == SleepDashboardCallSource.BAND) {
            analytics.tracker.track(
                SleepStatisticsDeleteDataTapEvent.SLEEP_DATA_DELETE_TAP,
                null,
            )
        } else {
            analytics.tracker.track(ForMeSleepStatisticsDeleteDataTapEvent(eventSourceTab = sleepDashboardSourceToString(dashboardSource)), null)
        }
    }

    /**
     * Summarises the loaded sleep data for the screen view event, and returns without tracking
     * when the state is not Supported with Loaded data.
     */
    override fun setSleepDataPointSource(sleepState: SleepScreenState, source: SleepDashboardCallSource) {
        val sleepDataByDay =
            ((sleepState as? SleepScreenState.Supported)?.dataState as? SleepDataState2.Loaded)?.sleepEntries ?: return
        // Entries count the data points across all nights, while nights count map keys, so a night
        // with no points still counts.
        val entriesCount = sleepDataByDay.values.sumOf { it.dataPoints.size }
        val nightsCount = sleepDataByDay.count()
        // Each point's length is truncated to whole minutes before summing.
        val totalMinutes = sleepDataByDay.values.flatMap { it.dataPoints }
            .sumOf { Duration.between(it.startTime, it.endTime).toMinutes().toInt() }

        // Total minutes become hours with one decimal, rounded half up, with trailing zeros
        // removed: 495 gives "8.3", 480 gives "8" and 0 gives "0". The figure covers all points
        // together.
        val averageSleepTime =
            totalMinutes.toBigDecimal()
                .divide(60.toBigDecimal(), 1, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString()

        if (source == SleepDashboardCallSource.BAND) {
            analytics.tracker.track(SleepStatisticsDataScreenViewEvent(entriesCount.toString(), nightsCount.toString(), averageSleepTime), null)
        } else {
            analytics.tracker.track(ForMeSleepStatisticsDataScreenViewEvent(entriesCount.toString(), sleepDashboardSourceToString(source), nightsCount.toString(), averageSleepTime), null)
        }
    }

    /**
     * Logs a declined delete (false); loadStepStatistics logs the confirmed case.
     */
    override fun closeStepStatistics(statsSource: StepStatisticsCallSource) {
        analytics.logStepStatisticsDelete(false, statsSource)
    }

    /**
     * Takes a steps call source and tracks the steps delete tap, using the same BAND split and tab
     * mapping as the other steps methods; nothing is removed here.
     */
    override fun closeSleepDashboard(statsSource: StepStatisticsCallSource) {
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(
                StepsStatisticsDeleteDataTapEvent.deleteDataTap,
                null,
            )
        } else {
            analytics.tracker.track(
                ForMeStepsStatisticsDeleteDataTapEvent(
                    eventSourceTab = if (statsSource == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                ),
                null,
            )
        }
    }

    /**
     * Builds a one-minute steps data point from form input at the current zone offset. The
     * defaults describe a new manual entry; updates pass the original id, source and Health
     * Connect id so the record keeps its identity.
     */
    fun makeStepsDataPoint(
        hour: Int,
        minute: Int,
        date: LocalDate,
        steps: String,
        sourceId: String? = null,
        source: HealthDataPointSource = HealthDataPointSource.MANUAL,
        healthConnectId: String? = null,
    ): StepsDataPoint? {
        // Only plain integers parse: "1200" works, while "", "1,200" or "12.5" return null.
        // Negative numbers also parse.
        val stepsCount = steps.toIntOrNull() ?: return null
        // LocalTime.of throws DateTimeException for an hour outside 0..23 or a minute outside
        // 0..59, and the exception propagates to the caller.
        val startTime = OffsetDateTime.of(date, LocalTime.of(hour, minute), timeProvider.getZoneOffset())
        // Each point spans exactly one minute, e.g. 08:30 to 08:31.
        val endTime = startTime.plusMinutes(1L)
        // Without sourceId, the id joins the "wl_hc_" prefix, the ISO-8601 text of start and end,
        // and the source name, so a new manual entry's id ends in "_MANUAL".
        return StepsDataPoint(
            stepsCount = stepsCount,
            source = source,
            id = sourceId ?: "wl_hc_$startTime${endTime}_${source.name}",
            healthConnectId = healthConnectId,
            startTime = startTime,
            endTime = endTime,
        )
    }

    /**
     * Reports a steps save for an add (isEdit false, sent as "button") or an edit (true, sent as
     * "edit"). Nothing is logged unless stepDataState is Supported with Loaded data.
     */
    fun trackStepsAnalytics(
        dataPoint: StepsDataPoint,
        isEdit: Boolean,
        source: ZenneLioDataPointSource,
        stepDataState: StepTrackerState2,
        statsSource: StepStatisticsCallSource,
        locale: Locale,
    ) {
        val data = ((stepDataState as? StepTrackerState2.Supported)?.dataState as? DataState2.Loaded)
            ?.entries
            ?: return
        // Calendar days between the entry's date and today: 0 for today, 1 for yesterday.
        val daysAgo = ChronoUnit.DAYS.between(dataPoint.startTime.toLocalDate(), timeProvider.getLocalDate()).toInt()
        // Both flags check the existing entries for the entry's own date, and a missing day gives
        // false. Any non-manual source counts as other, so band data sets both flags.
        val hasDataFromOther =
            data[dataPoint.startTime.toLocalDate()]?.dataPoints?.any { it.source != HealthDataPointSource.MANUAL } == true
        val hasDataFromBand =
            data[dataPoint.startTime.toLocalDate()]?.dataPoints?.any { it.source == HealthDataPointSource.BLE_DEVICE } == true
        val localDateTime = dataPoint.startTime.toLocalDateTime()
        // Round the start time to the nearest half hour
        val remainingMinutes = localDateTime.minute % 30
        // Ties round up: remainders 0..14 round down and 15..29 round up. 08:14 becomes 08:00,
        // 08:44 becomes 08:30, 08:47 becomes 09:00, and 23:50 rolls into the next day at 00:00.
        val adjustedTime = if (remainingMinutes < 15) {
            localDateTime.minusMinutes(remainingMinutes.toLong())
        } else {
            localDateTime.plusMinutes((30 - remainingMinutes).toLong())
        }
        // Seconds and smaller units are dropped before the time is formatted for the given locale.
        val startTimeFormatted = BraceletAnalytics.formatTime(adjustedTime.truncatedTo(ChronoUnit.MINUTES), locale)
        val stepsCount = dataPoint.stepsCount.toString()
        // The flags are sent as "yes" or "no" strings; the alternate family also adds the tab
        // string.
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.tracker.track(StepsStatisticsSaveDataTapEvent(
                screenName = stepsDataPointSourceToString(source),
                from = if (isEdit) "edit" else "button",
                daysFromCurrentDay = daysAgo.toString(),
                time = startTimeFormatted,
                steps = stepsCount,
                hadDataFromOtherSourcesForDay = if (hasDataFromOther) "yes" else "no",
                hadDataFromBandForDay = if (hasDataFromBand) "yes" else "no",
            ), null)
        } else {
            analytics.tracker.track(ForMeStepsStatisticsSaveDataTapEvent(
                screenName = stepsDataPointSourceToString(source),
                from = if (isEdit) "edit" else "button",
                daysFromCurrentDay = daysAgo.toString(),
                eventSourceTab = if (statsSource == StepStatisticsCallSource.PROGRESS) "statistics_step_card" else "step_tracker",
                time = startTimeFormatted,
                steps = stepsCount,
                hadDataFromOtherSourcesForDay = if (hasDataFromOther) "yes" else "no",
                hadDataFromBandForDay = if (hasDataFromBand) "yes" else "no",
            ), null)
        }
    }

    companion object {
        /**
         * Shared by the sleep edit and add paths. A null sessionId gets an id built from the
         * "wl_hc_" prefix, the ISO-8601 start and end text and the source name; a given sessionId
         * is used as is.
         */
        fun createSleepDataPoint(
            startTime: OffsetDateTime,
            endTime: OffsetDateTime,
            sessionId: String?,
            healthConnectId: String?,
            stages: List<SleepStage>,
            source: HealthDataPointSource
        ): SleepSessionDataPoint {
            return SleepSessionDataPoint(
                source = source,
                id = sessionId ?: "wl_hc_$startTime${endTime}_${source.name}",
                healthConnectId = healthConnectId,
                startTime = startTime,
                endTime = endTime,
                stages = stages,
            )
        }
    }
}

/** The call form this file uses for the dashboard source mapper. */
private fun sleepDashboardSourceToString(source: SleepDashboardCallSource) = source.sleepDashboardCallSourceToString()

/** The call form this file uses for the data point source mapper. */
private fun stepsDataPointSourceToString(source: ZenneLioDataPointSource) = source.stepsDataPointSourceToString()
