/*
 * Builds the sleep statistics dashboard state from the sleep screen, user, hardware, locale,
 * feature-access and health-permission states. mapToViewState returns DashboardState.Initial until
 * sleep entries and the user are both loaded. It then derives the chart pager, today's goal
 * message, a 30-day goal highlight and the goal text. It passes `this` with the loaded entries
 * into a set of per-chart mappers, bundles them as data accessors, and adds suspend callbacks that
 * dispatch navigation, data-loading or analytics actions. The public helpers after it format
 * durations, clock times, stage percentages, score labels, hour labels and chart scales.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.band.state2.SleepDashboardPayload
import app.band.state2.SleepWeeklyScorePayload
import app.band.state2.SleepWeeklyStagesPayload
import app.band.state2.SleepWeeklyStatsPayload
import app.moretab.flow.FlowAction
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.ManualDataAction
import actions.ActionFlow as SuspendCallback
import app.statschart.ChartLabelFormatter
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import app.sleep.DailySleepProvider
import app.providers.graph.StatsDashboardBuilder
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.redux.ActionDispatcher
import app.factories6.FeatureAccessState
import app.goals2.GoalStats
import dashboard.goalchart.MonthlyGoalViewState
import hardware.state.HardwareState
import app.di4.HealthConnectBannerPropsMapper
import app.di4.toAccessSource
import fitness.permissions.FitnessPermissionsUiState
import devicesettings.LocaleSettingsState
import app.locale.formatting.LocalizedStrings
import numberformat.formatNumber
import app.format.roundHalfUp as roundToDecimals
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import sleep.dashboard.DailySleepStagesData
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepDashboardData as SleepChartData
import sleep.dashboard.SleepDataAccessors
import sleep.dashboard.SleepGoalState
import sleep.dashboard.SleepStageFormattedValues
import sleep.dashboard.WeeklySleepStagesData
import sleep.model.DailySleepHistoryEntry
import sleep.score.SleepScoreCalculator
import sleep.DataState2 as DataState
import sleep.SleepScreenState
import app.domain.model.TimeProvider
import profilesync.LoadState
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Holds only read-only collaborators and no mutable state, so each mapToViewState call rebuilds
 * the whole dashboard from its arguments plus the current date read from timeProvider.
 */
internal class SleepStatsDashboardViewStateMapper(
    val dashboardChartPagerViewStateMapper: StatsDashboardBuilder,
    val sleepGoalHighlightsViewStateMapper: SleepDashboardDependencies,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val localizationProvider: LocalizedStrings,
    val sleepScoreProvider: SleepScoreCalculator,
    val timeFormatProvider: TitledLabel,
    val dateFormatProvider: DateFormatProvider,
    val dailySleepProvider: DailySleepProvider,
    val sleepComponentsFormatter: SleepStatsTextFormatter,
    val sleepInsightStringProvider: SleepScoreRankMapper,
    val healthConnectBannerPropsMapper: HealthConnectBannerPropsMapper,
) {
    /**
     * The callbacks it returns capture values computed here (today, locale, loadedEntries,
     * lastSyncedDate, monthlyGoalViewState, the banner props). When they run later, they report
     * the state as it was at mapping time, not the current state.
     */
    fun mapToViewState(
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        sleepState: SleepScreenState,
        userPropertiesState: LoadState,
        localeSettingsState: LocaleSettingsState,
        healthConnectState: FitnessPermissionsUiState,
        source: SleepDashboardCallSource,
    ): DashboardState {
        // A state other than Supported casts to null, and the chain below then returns Initial.
        val supported = sleepState as? SleepScreenState.Supported
        val loadedEntries = supported?.dataState
            ?.let { it as? DataState.Loaded }
            ?.sleepEntries
            ?: return DashboardState.Initial
        // Without a loaded user there is no account creation date to bound the chart range, so the
        // dashboard stays Initial.
        val user = (userPropertiesState as? LoadState.Loaded)?.user
            ?: return DashboardState.Initial
        val today = timeProvider.getLocalDate()
        // createdAt is read as epoch seconds and turned into a calendar date in the device's
        // default zone.
        val userCreatedDate = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(user.createdAt))
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // Subtracting one less than the range length makes the window include today, so it spans
        // exactly DEFAULT_RANGE_DAYS days.
        val minRequestedDate = today.minusDays(DateRangeMode.DefaultDateRange.DEFAULT_RANGE_DAYS - 1L)
        // Takes the later of the two dates, so charts never start before the account existed.
        val fromDate = maxOf(userCreatedDate, minRequestedDate)
        val userLocale = when (localeSettingsState) {
            is LocaleSettingsState.CustomLocale -> localeSettingsState.locale
            else -> Locale.getDefault()
        }
        // Chart pages use fromDate, while the 30-day highlight below uses its own fixed window and
        // is not bounded by the creation date.
        val dashboardChartPagerViewState = dashboardChartPagerViewStateMapper
            .buildDashboard(loadedEntries, fromDate, userLocale)
        // The early return above already proved the state is Supported, so this cast cannot throw.
        val sleepGoal = (sleepState as SleepScreenState.Supported).sleepGoal
        val goalMinutes = sleepGoal.toMinutes().toInt()
        // Resolved the same way as userLocale, so both hold the same locale.
        val locale = when (localeSettingsState) {
            is LocaleSettingsState.CustomLocale -> localeSettingsState.locale
            else -> Locale.getDefault()
        }
        // Walks forward one weekday at a time from the locale's first day of the week until it
        // wraps back to it. The list therefore holds one short name per weekday in display order,
        // named in a language-only locale with the country dropped.
        val dayNames = buildList {
            val anchor = ChartLabelFormatter.getFirstDayOfWeek2(locale)
            var day = anchor
            do {
                add(day.getDisplayName(TextStyle.SHORT, Locale(locale.language)))
                day = day.plus(1)
            } while (day != anchor)
        }
        val todaySleepEntry = loadedEntries[today]
        // A missing entry for today, or one without data points, counts as zero minutes.
        val todaySleepMinutes = todaySleepEntry?.dataPoints?.let { dailySleepProvider.sleepMinutes(it) } ?: 0
        // The message uses a 20-minute tolerance around the goal. For a 480-minute goal, 0 minutes
        // asks for more data (checked first), 455 is "less than goal" (25 short), 505 is "more
        // than goal" (25 over), and anything from 460 to 500 counts as achieved.
        val (dailyAvatarRes, dailyLabelMessageRes) = when {
            todaySleepMinutes == 0 -> Pair(
                R.drawable.ic_comment_duotone_small,
                R.string.health_data_need_more_for_progress,
            )

            todaySleepMinutes < goalMinutes && goalMinutes - todaySleepMinutes > 20 -> Pair(
                R.drawable.ic_sleep_fill,
                R.string.sleep_stats_dashboard_sleep_states_description_less_than_goal,
            )

            todaySleepMinutes > goalMinutes && todaySleepMinutes - goalMinutes > 20 -> Pair(
                R.drawable.ic_stars_duotone_small,
                R.string.sleep_stats_dashboard_sleep_states_description_more_than_goal,
            )

            else -> Pair(
                R.drawable.ic_trophy_duotone_small,
                R.string.sleep_stats_dashboard_sleep_states_description_goal_achieved,
            )
        }
        // The 30-day statistics below use this value rather than the Int goalMinutes.
        val sleepGoalMinutes = sleepGoal.toMinutes()
        val highlightsMapper = sleepGoalHighlightsViewStateMapper.highlightsMapper
        val highlightsStrings = sleepGoalHighlightsViewStateMapper.localizationProvider
        val requestedEnd = today
        // today minus 29 days through today inclusive gives a 30-day window.
        val requestedStart = today.minusDays(29)
        val goalStatsCalculator = sleepGoalHighlightsViewStateMapper.sleepGoalStatsMapper
        val stats = if (requestedStart > requestedEnd) {
            GoalStats(0, 0)
        } else {
            // Enumerates every date in the window inclusively and keeps only days whose entry
            // yields a positive sleep total. Days without data are neither present nor failed.
            val sleepDataPerDay = (0L..ChronoUnit.DAYS.between(requestedStart, requestedEnd))
                .map { requestedStart.plusDays(it) }
                .mapNotNull { day ->
                    loadedEntries[day]?.dataPoints
                        ?.let { goalStatsCalculator.dailySleepProvider.sleepMinutes(it) }
                        ?.takeIf { it > 0 }
                }
            val totalDataPresentDays = sleepDataPerDay.size
            // A day meets the goal when it falls at most 30 minutes short. With a 480-minute goal,
            // 450 counts and 449 does not.
            val totalAchieveGoalDays = sleepDataPerDay.count { it >= sleepGoalMinutes - 30 }
            GoalStats(totalDataPresentDays, totalAchieveGoalDays)
        }
        // With no day of sleep in the window, the highlight shows the "need more data" texts and
        // no percentage.
        val monthlyGoalViewState = if (stats.dataPresentDaysCount <= 0) {
            SleepGoalState.Empty(
                highlightsStrings.getString(R.string.sleep_stats_dashboard_sleep_highlights_monthly_title),
                highlightsStrings.getString(R.string.sleep_need_more_data_to_see_highlights),
                highlightsStrings.getString(R.string.sleep_stats_dashboard_highlights_of_step_goal),
            )
        } else {
            // The share of days with data that met the goal. For example, 12 of 20 days gives 0.6,
            // and goalPercent rounds that to 60.
            val goalRate = stats.dataPresentDaysCount.takeIf { it > 0 }
                ?.let { stats.achievedGoalDaysCount.toFloat() / it }
                ?: 0f
            val goalPercent = (goalRate.coerceAtLeast(0f) * 100).roundToInt()
            // The end date is passed before the start date.
            val dateRangeText = highlightsMapper.formatDateRange(requestedEnd, requestedStart, locale)
            val goalPercentText = highlightsMapper.formatPercent(goalPercent, locale)
            // Covers every loaded entry, not just the 30-day window; mapSleepChartHighlightsList
            // gets the window bounds separately.
            val dailySleepMinutes = loadedEntries.mapValues { (_, entry) ->
                sleepGoalHighlightsViewStateMapper.dailySleepProvider.sleepMinutes(entry.dataPoints).toLong()
            }
            // Uses the same 30-minute slack below the goal as the goal-day count above.
            val highlights = highlightsMapper.mapSleepChartHighlightsList(
                requestedStart,
                requestedEnd,
                dailySleepMinutes,
                sleepGoalMinutes - 30,
            ).toList()
            SleepGoalState.Available(
                highlightsStrings.getString(R.string.sleep_stats_dashboard_sleep_highlights_monthly_title),
                highlightsStrings.getString(
                    when {
                        // Tiers are 0–29, 30–49, 50–89 and 90 and up. For example, 60 selects the
                        // good-job text and 90 selects the goal-hit text.
                        goalPercent <= 29 -> R.string.sleep_stats_updated_dashboard_sleep_highlights_description_for_no_worries
                        goalPercent <= 49 -> R.string.sleep_stats_updated_dashboard_sleep_highlights_description_for_keep_pushing
                        goalPercent <= 89 -> R.string.sleep_stats_updated_dashboard_sleep_highlights_description_for_good_job
                        else -> R.string.sleep_stats_updated_dashboard_sleep_highlights_description_for_hitting_goal
                    }
                ),
                highlights,
                highlightsStrings.getString(R.string.sleep_stats_dashboard_highlights_of_step_goal),
                dateRangeText,
                goalPercent,
                goalPercentText,
            )
        }
        // With no band item or batch data this falls back to 0, which converts to the epoch date
        // and lets every past day pass the sync-date check in the weekly consistency below.
        val createdAt = hardwareState.getItemForType(HardwareType.BAND)?.batchData?.batchDate ?: 0L
        // batchDate is read as epoch seconds, the same as the user creation time above.
        val lastSyncedDate = Instant.ofEpochMilli(createdAt * 1000L)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // Besides being returned, these props supply the access source that both chart-viewed
        // callbacks report.
        val healthConnectBannerProps = healthConnectBannerPropsMapper
            .mapToProps(HealthConnectCallSource.SLEEP_DASHBOARD, healthConnectState, featureAccessState)
        // Asks the sleep dashboard to load extended history for this screen, with the app as the
        // sync source.
        val onHealthConnectSyncClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(
                SleepDashboardAction.LoadExtendedDataHistoryIfNeeded(
                    HealthConnectSyncScreen.SLEEP_DASHBOARD,
                    HealthConnectSyncSource.APP,
                )
            )
        }
        val goalHoursText = sleepGoal.toHoursPart().formatNumber(locale)
        val goalMinutesText = sleepGoal.toMinutesPart().formatNumber(locale)
        // A goal of whole hours uses the plural resource, such as 8 hours. Otherwise hours and
        // minutes are joined with the short unit strings, such as 7 plus the hours suffix, then 30
        // plus the minutes suffix.
        val sleepGoalText = if (sleepGoal.toMinutesPart() == 0) {
            localizationProvider.getQuantityString(R.plurals.hours_with_value, sleepGoal.toHoursPart(), goalHoursText)
        } else {
            "$goalHoursText${localizationProvider.getString(R.string.hours_short)}" +
                " $goalMinutesText${localizationProvider.getString(R.string.minutes_super_short)}"
        }
        // Each chart mapper receives this instance along with the same entries, goal, date and
        // locale, so they share one snapshot of the data.
        val dailySleepScoreMapper = DailySleepScoreMapper(
            this,
            loadedEntries,
            goalMinutes,
            today,
            locale,
            source,
        )
        val sleepWeekSummaryMapper = SleepWeekSummaryMapper(
            this,
            loadedEntries,
            goalMinutes,
            today,
            dayNames,
            locale,
        )
        val sleepStagesMapper = SleepStagesMapper(
            this,
            loadedEntries,
            today,
            locale,
        )
        val sleepDailyChartMapper = SleepStagesMapper2(
            this,
            loadedEntries,
            goalMinutes,
            today,
            dayNames,
            locale,
        )
        val weeklySleepScoreMapper = WeeklySleepScoreMapper(
            this,
            loadedEntries,
            goalMinutes,
            today,
            dayNames,
            locale,
        )
        val dailySleepComparisonMapper = DailySleepComparisonMapper(
            this,
            loadedEntries,
            goalMinutes,
            today,
            locale,
        )
        val weeklySleepComparisonMapper = WeeklySleepComparisonMapper(
            this,
            loadedEntries,
            goalMinutes,
            today,
            locale,
        )
        val sleepDayMapper = SleepDayMapper(
            this,
            loadedEntries,
            locale,
        )
        val sleepScoreFormatter = SleepScoreFormatter(this, locale)
        val sleepTooltipFormatter = SleepTooltipFormatter(0, this)

        // Groups the raw entries with every per-chart mapper and formatter into the single
        // accessor object the dashboard state carries.
        val dataAccessors = SleepDataAccessors(
            loadedEntries,
            dailySleepScoreMapper,
            sleepWeekSummaryMapper,
            sleepStagesMapper,
            sleepDailyChartMapper,
            weeklySleepScoreMapper,
            dailySleepComparisonMapper,
            weeklySleepComparisonMapper,
            sleepDayMapper,
            sleepScoreFormatter,
            sleepTooltipFormatter,
        )
        // Gates the manual sleep data feature. The add-data callback is still built either way.
        val hasManualDataAccess = featureAccessState.isEnabled(Feature.SLEEP_MANUAL_DATA)
        // Opens manual sleep entry, tagged as coming from the statistics screen plus the caller's
        // source.
        val onAddDataClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(
                ManualDataAction.OpenAddManualSleepData(
                    AddOrEditSleepDataPointSource.STATISTICS,
                    source,
                )
            )
        }
        // The history is trimmed back to the default range before the back event is sent, so
        // extended data loaded on this screen does not outlive it.
        val onBackClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(SleepDashboardAction.TrimHistoryToDefaultRange)
            actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        }
        val onSleepGoalClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(BraceletScreenEvent.SleepGoalClicked(source))
        }
        val onSleepDayClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(ManualDataAction.OpenSleepData(source))
        }
        val onSleepStagesDailyChartInfoClicked = SuspendCallback<suspend (ChartType) -> Unit>(null) { chartType ->
            actionDispatcher.dispatch(BraceletScreenEvent.SleepStagesInfoClicked(chartType, source))
        }
        val onSleepScoreDailyChartInfoClicked = SuspendCallback<suspend (ChartType) -> Unit>(null) { chartType ->
            actionDispatcher.dispatch(BraceletScreenEvent.SleepScoreInfoClicked(chartType, source))
        }
        // Builds the analytics payload for a viewed daily chart. Scores arrive as 0–100 and are
        // sent as fractions, and monthlyGoal is null when the monthly highlight is Empty.
        val onDailyChartSyncConfirmed =
            SuspendCallback<suspend (SleepChartData.DailyData, DailySleepStagesData, Int) -> Unit>(null) { dailyData, stagesData, dayIndex ->
                val accessSource = healthConnectBannerProps.healthConnectBannerType.toAccessSource()
                val goalCompletion = (monthlyGoalViewState as? SleepGoalState.Available)
                    ?.let { it.goalPercentage / 100f }
                val stageValues = stagesData.stageValues
                val payload = SleepDashboardPayload(
                    ChartType.DAILY,
                    dayIndex,
                    null,
                    // Duration is truncated to two decimal places
                    dailyTimeAsleep = (dailyData.timeAsleep * 100).toInt() / 100f,
                    dailyTimeAsleepPct = dailyData.sleepGoalPercent,
                    dailySleepGoal = dailyData.sleepGoal,
                    weeklyAverageTimeAsleep = null,
                    sleepScore = dailyData.sleepScore / 100f,
                    duration = dailyData.durationScore / 100f,
                    efficiency = dailyData.efficiencyScore / 100f,
                    consistency = dailyData.consistencyScore / 100f,
                    monthlyGoal = goalCompletion,
                    coreStagePct = formatPercentValue(stageValues.dailySleepCorePercent, locale),
                    awakeStagePct = formatPercentValue(stageValues.dailyAwakeTimePercent, locale),
                    deepStagePct = formatPercentValue(stageValues.dailySleepDeepPercent, locale),
                    activeWeekDays = null,
                )
                actionDispatcher.dispatch(BraceletScreenEvent.SleepStatisticsChartViewed(payload, source, accessSource))
            }
        val onWeeklyChartSyncConfirmed =
            SuspendCallback<suspend (SleepChartData.WeeklyData, WeeklySleepStagesData, Int) -> Unit>(null) { weeklyData, weeklyStages, weekIndex ->
                val accessSource = healthConnectBannerProps.healthConnectBannerType.toAccessSource()
                val averageHours = roundHours(weeklyData.averageHours)
                // Resolves the calendar dates of the viewed week from its index relative to today,
                // in the user's locale.
                val (weekStart, weekEnd) = ChartLabelFormatter.getWeekRange(weekIndex, today, locale)
                // A day of the week without any sleep entry adds no score to the weekly consistency
                val weeklyConsistency = run {
                    val dailyScores = ArrayList<Int>()
                    var day = weekStart
                    while (day <= weekEnd) {
                        val dayData = loadedEntries[day]
                        // Only days with an entry, from the band's last sync date through today,
                        // add a score.
                        if (dayData != null && day in lastSyncedDate..today) {
                            val sleepMinutes = dailySleepProvider.sleepMinutes(dayData.dataPoints)
                            val sleepCount = dailySleepProvider.sleepCount(dayData.dataPoints)
                            // The score combines the duration against the goal, the minutes
                            // against the count, and the consistency across loaded entries for
                            // that day.
                            val dailyScore = sleepScoreProvider.combineScores(
                                sleepScoreProvider.calculateDurationScore(goalMinutes, sleepMinutes),
                                sleepScoreProvider.percentScore(sleepMinutes, sleepCount),
                                sleepScoreProvider.averageScore(loadedEntries, day, goalMinutes),
                            )
                            // The score is computed for every day in range, but only days with
                            // positive sleep minutes enter the average.
                            if (sleepMinutes > 0) {
                                dailyScores.add(dailyScore)
                            }
                        }
                        day = day.plusDays(1)
                    }
                    if (dailyScores.isEmpty()) 0f else roundToDecimals(dailyScores.average() / 100, 2).toFloat()
                }
                val goalCompletion = (monthlyGoalViewState as? SleepGoalState.Available)
                    ?.let { it.goalPercentage / 100f }
                // Weekly stage averages are scaled by 100 before formatting, unlike the daily
                // stage values, which are passed unscaled.
                val corePercentText = formatPercentValue(weeklyStages.averageCorePercent * 100, locale)
                val awakePercentText = formatPercentValue(weeklyStages.averageAwakePercent * 100, locale)
                val deepPercentText = formatPercentValue(weeklyStages.averageDeepPercent * 100, locale)
                // Counts bars whose value truncates to a nonzero integer, so a bar below 1 is not
                // an active day.
                val daysWithData = weeklyData.barValues.filter { it.toInt() != 0 }.size
                val payload = SleepDashboardPayload(
                    ChartType.WEEKLY,
                    null,
                    weekIndex,
                    null,
                    null,
                    null,
                    averageHours,
                    sleepScore = null,
                    duration = null,
                    efficiency = null,
                    consistency = weeklyConsistency,
                    monthlyGoal = goalCompletion,
                    coreStagePct = corePercentText,
                    awakeStagePct = awakePercentText,
                    deepStagePct = deepPercentText,
                    activeWeekDays = daysWithData,
                )
                actionDispatcher.dispatch(BraceletScreenEvent.SleepStatisticsChartViewed(payload, source, accessSource))
            }
        // Reports a tap on one day of the weekly duration chart. dayIndex must be within both
        // dates and barValues, or the indexing throws.
        val onWeeklyStatisticsChartClicked =
            SuspendCallback<suspend (SleepChartData.WeeklyData, Int, Int) -> Unit>(null) { weeklyData, dayIndex, weeklyDurationScore ->
                val dayName = weeklyData.dates[dayIndex].dayOfWeek.name
                // Bar values are divided by 60 here to give hours, while averageHours is rounded
                // as it stands.
                val dayHours = roundHours(weeklyData.barValues[dayIndex] / 60f)
                val averageHours = roundHours(weeklyData.averageHours)
                // The difference is taken from the already rounded day and average values, then
                // rounded again.
                val differenceHours = roundHours(dayHours - averageHours)
                // The anchor is the first date of the charted week, so the event records which
                // weekday the week starts on.
                val anchorWeekDayName = weeklyData.dates[0].dayOfWeek.name
                actionDispatcher.dispatch(
                    BraceletScreenEvent.WeeklySleepStatisticsChartClicked(
                        SleepWeeklyStatsPayload(
                            weeklyDurationScore,
                            dayName,
                            dayHours,
                            averageHours,
                            differenceHours,
                            anchorWeekDayName,
                        ),
                        source,
                    )
                )
            }
        // Reports a tap on the weekly stages chart. The sleep minutes are converted to hours, and
        // the stage percentages are sent as given.
        val onWeeklyStagesChartClicked =
            SuspendCallback<suspend (SleepStageFormattedValues, Int, Int, Int, String, WeeklySleepStagesData) -> Unit>(null) { stageValues, sleepMinutes, dayIndex, score, scoreText, weeklyStages ->
                val dayName = weeklyStages.dates[dayIndex].dayOfWeek.name
                val sleepHours = roundHours(sleepMinutes / 60f)
                val payload = SleepWeeklyStagesPayload(
                    score,
                    dayName,
                    sleepHours,
                    stageValues.dailySleepCorePercent,
                    stageValues.dailyAwakeTimePercent,
                    stageValues.dailySleepDeepPercent,
                    scoreText,
                )
                actionDispatcher.dispatch(BraceletScreenEvent.WeeklySleepStagesChartClicked(payload, source))
            }
        val onWeeklyScoreChartClicked =
            SuspendCallback<suspend (WeeklySleepStagesData, Int, Int, Int, String) -> Unit>(null) { weeklyStages, dayIndex, scorePercent, score, scoreText ->
                val dayName = weeklyStages.dates[dayIndex].dayOfWeek.name
                // A missing stage bar reports 0 hours instead of failing, although dates[dayIndex]
                // above must still exist.
                val stageBar = weeklyStages.stageBars.getOrNull(dayIndex)
                val sleepHours = if (stageBar != null) stageBar.sleepMinutes / 60f else 0f
                actionDispatcher.dispatch(
                    BraceletScreenEvent.WeeklySleepScoreChartClicked(
                        SleepWeeklyScorePayload(score, dayName, sleepHours, scorePercent / 100f, scoreText),
                        source,
                    )
                )
            }
        val hasBandConfig = !hardwareState.hasBandConfig
        // Starts the bracelet activation flow, tagged with the sleep statistics sources.
        val onSetUpBandClicked = SuspendCallback<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(
                FlowAction.LaunchBraceletFlow(
                    BraceletActivationSource.SLEEP_STATISTICS,
                    ConnectBandSource.SLEEP_STATISTIC,
                )
            )
        }
        // Arguments are positional, so their order must match the Available constructor exactly.
        return DashboardState.Available(
            onHealthConnectSyncClicked,
            dashboardChartPagerViewState,
            monthlyGoalViewState,
            goalMinutes,
            sleepGoalText,
            dailyAvatarRes,
            dailyLabelMessageRes,
            dataAccessors,
            hasManualDataAccess,
            onAddDataClicked,
            onBackClicked,
            onSleepGoalClicked,
            onSleepDayClicked,
            onSleepStagesDailyChartInfoClicked,
            onSleepScoreDailyChartInfoClicked,
            onDailyChartSyncConfirmed,
            onWeeklyChartSyncConfirmed,
            onWeeklyStatisticsChartClicked,
            onWeeklyStagesChartClicked,
            onWeeklyScoreChartClicked,
            healthConnectBannerProps,
            hasBandConfig,
            onSetUpBandClicked,
        )
    }

    /**
     * Labels run downward from chartEndHour to 0, stepping by minuteStep, with the short hours
     * suffix appended. For example, 8 with step 2 gives 8, 6, 4, 2, 0. A non-positive step makes
     * the progression throw.
     */
    fun buildHourLabels(chartEndHour: Int, minuteStep: Int, userLocale: Locale): ArrayList<String> {
        val hoursShort = localizationProvider.getString(R.string.hours_short)
        return (chartEndHour downTo 0 step minuteStep).mapTo(arrayListOf()) {
            "${it.formatNumber(userLocale)}$hoursShort"
        }
    }

    /**
     * NO_SLEEP gets a fixed dash placeholder instead of a localized assessment.
     */
    fun getSleepScoreLabel(scoreType: SleepScoreType): String {
        return when (scoreType) {
            SleepScoreType.POOR -> localizationProvider.getString(R.string.sleep_score_assessment_poor)
            SleepScoreType.FAIR -> localizationProvider.getString(R.string.sleep_score_assessment_fair)
            SleepScoreType.GOOD -> localizationProvider.getString(R.string.sleep_score_assessment_good)
            SleepScoreType.EXCELLENT -> localizationProvider.getString(R.string.sleep_score_assessment_excellent)
            SleepScoreType.NO_SLEEP -> "--"
        }
    }

    /**
     * Returns all-dash texts and zero percentages when there is no entry or it sums to zero sleep
     * minutes.
     */
    fun buildSleepStageSummary(dayData: DailySleepHistoryEntry?, userLocale: Locale): SleepStageFormattedValues {
        val totalTimeMinutes = dayData?.let { dailySleepProvider.sleepMinutes(it.dataPoints) } ?: 0
        if (dayData == null || totalTimeMinutes == 0) {
            return SleepStageFormattedValues(
                coreTimeFormatted = "--",
                coreTimePercentFormatted = "--",
                coreTimePercent = 0.0,
                awakeTimeFormatted = "--",
                awakeTimePercentFormatted = "--",
                awakeTimePercent = 0.0,
                deepTimeFormatted = "--",
                deepTimePercentFormatted = "--",
                deepTimePercent = 0.0,
            )
        }

        // Core minutes are the sleep count minus the sleep minutes, and all three stage
        // percentages use the sleep count as their denominator.
        val totalSleepCount = dailySleepProvider.sleepCount(dayData.dataPoints)
        val asleepStageMinutes = totalSleepCount - totalTimeMinutes
        val awakeStageMinutes = dailySleepProvider.awakeMinutes(dayData)
        val deepStageMinutes = dailySleepProvider.deepMinutes(dayData)

        // Raw percentages go through distributeStagePercentages before formatting. The
        // destructured result is read in the order awake, core, deep.
        val (awakePercent, corePercent, deepPercent) = distributeStagePercentages(
            corePercentRaw = asleepStageMinutes / totalSleepCount.toDouble() * 100,
            awakePercentRaw = awakeStageMinutes / totalSleepCount.toDouble() * 100,
            deepPercentRaw = deepStageMinutes / totalSleepCount.toDouble() * 100,
        )

        // Each text falls back to a dash when its minutes or its percentage is not positive. The
        // numeric percentage is kept either way.
        return SleepStageFormattedValues(
            coreTimeFormatted = formatDurationMinutes(asleepStageMinutes, userLocale)
                .takeIf { asleepStageMinutes > 0 } ?: "--",
            coreTimePercentFormatted = localizationProvider
                .getString(R.string.percent_format, corePercent.formatNumber(userLocale))
                .takeIf { corePercent > 0 } ?: "--",
            coreTimePercent = corePercent.toDouble(),

            awakeTimeFormatted = formatDurationMinutes(awakeStageMinutes, userLocale)
                .takeIf { awakeStageMinutes > 0 } ?: "--",
            awakeTimePercentFormatted = localizationProvider
                .getString(R.string.percent_format, awakePercent.formatNumber(userLocale))
                .takeIf { awakePercent > 0 } ?: "--",
            awakeTimePercent = awakePercent.toDouble(),

            deepTimeFormatted = formatDurationMinutes(deepStageMinutes, userLocale)
                .takeIf { deepStageMinutes > 0 } ?: "--",
            deepTimePercentFormatted = localizationProvider
                .getString(R.string.percent_format, deepPercent.formatNumber(userLocale))
                .takeIf { deepPercent > 0 } ?: "--",
            deepTimePercent = deepPercent.toDouble(),
        )
    }

    /**
     * hasData is true only when at least one day in the range had positive sleep minutes. The
     * averages are 0 otherwise.
     */
    data class WeeklyAverages(
        val hasData: Boolean,
        val avgDurationMinutes: Int,
        val avgConsistency: Int,
        val avgEfficiency: Int,
    )

    /**
     * Calculates all 4 weekly averages using a single pass through the date range.
     */
    fun calculateWeeklyAverages(
        sleepDataPerDay: Map<LocalDate, DailySleepHistoryEntry>,
        startOfWeek: LocalDate,
        today: LocalDate,
        goalMinutes: Int,
    ): WeeklyAverages {
        /**
         * Walks each date from startOfWeek through today inclusive. If startOfWeek is after today,
         * nothing is visited and the result is all zeros with hasData false.
         */
        var totalDuration = 0
        var totalConsistency = 0
        var totalEfficiency = 0
        var consistencyCount = 0
        var daysPresent = 0
        var efficiencyDaysCount = 0
        var currentDate = startOfWeek
        while (currentDate <= today) {
            val dayData = sleepDataPerDay[currentDate]
            val sleepMinutes = dayData?.let { dailySleepProvider.sleepMinutes(it.dataPoints) } ?: 0
            val sleepCount = dayData?.let { dailySleepProvider.sleepCount(it.dataPoints) } ?: 0

            // Days without positive sleep minutes add nothing, so they do not dilute any of the
            // three averages.
            if (sleepMinutes > 0) {
                totalDuration += sleepMinutes
                daysPresent++

                // Consistency score for this day
                totalConsistency += sleepScoreProvider.averageScore(
                    sleepDataPerDay,
                    currentDate,
                    goalMinutes,
                )
                consistencyCount++

                // Efficiency score for this day
                if (sleepCount > 0) {
                    totalEfficiency += sleepScoreProvider.percentScore(sleepMinutes, sleepCount)
                    efficiencyDaysCount++
                }
            }

            currentDate = currentDate.plusDays(1)
        }

        /**
         * Duration uses integer division, so 421 and 450 minutes average to 435. The two scores
         * round to the nearest whole number instead.
         */
        return WeeklyAverages(
            hasData = daysPresent > 0,
            avgDurationMinutes = if (daysPresent > 0) totalDuration / daysPresent else 0,
            avgConsistency = if (consistencyCount > 0) (totalConsistency.toFloat() / consistencyCount).roundToInt() else 0,
            avgEfficiency = if (efficiencyDaysCount > 0) (totalEfficiency.toFloat() / efficiencyDaysCount).roundToInt() else 0,
        )
    }

    /**
     * Null gives a dash. Examples: 0 gives dash hours and dash minutes, 480 gives 8 with the hours
     * suffix, 45 gives 45 with the long minutes word, and 135 gives 2 hours 15 minutes in short
     * units.
     */
    fun formatDurationMinutes(totalMinutes: Int?, userLocale: Locale): String {
        if (totalMinutes == null) return "--"
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        val hourShort = localizationProvider.getString(R.string.hours_short)
        val minShort = localizationProvider.getString(R.string.minutes_super_short)
        val minuteLong = localizationProvider.getString(R.string.bracelets_my_band_steps_sleep_minutes)

        return when {
            hours == 0 && minutes == 0 -> "--$hourShort --$minShort"
            minutes == 0 -> "${hours.formatNumber(userLocale)}$hourShort"
            hours == 0 -> "${minutes.formatNumber(userLocale)} $minuteLong"
            else -> "${hours.formatNumber(userLocale)}$hourShort ${minutes.formatNumber(userLocale)}$minShort"
        }
    }

    /**
     * minutes counts from midnight and must be non-null and within 0–1439, since LocalTime.of
     * rejects hours outside 0–23. The pattern comes from timeFormatProvider.title, with digits
     * rendered in the locale's decimal style.
     */
    fun formatTimeOfDay(minutes: Int?, userLocale: Locale): String {
        val formatter = DateTimeFormatter
            .ofPattern(timeFormatProvider.title, userLocale)
            .withLocale(userLocale)
            .withDecimalStyle(DecimalStyle.of(userLocale))
        return LocalTime.of(minutes!! / 60, minutes % 60).format(formatter)
    }

    companion object {
        /**
         * Percentage gridline values, listed from top to bottom.
         */
        val PERCENT_STEPS = listOf(100, 75, 50, 25, 0)

        /**
         * Calculates chart scale parameters (step and end time) based on the longest sleep session.
         * @param maxSleepMinutes The longest continuous sleep session in minutes.
         * @return Pair(chartEnd: Int in hours, step: Int in hours)
         */
        fun calculateChartScale(maxSleepMinutes: Int): Pair<Int, Int> {
            // For example, a 450-minute session picks step 2, and the loop below raises endHour
            // through 2, 4 and 6 to 8, since 480 minutes covers 450, giving (8, 2).
            val step = when {
                maxSleepMinutes <= 120 -> 1 // For short periods, show every hour
                maxSleepMinutes <= 600 -> 2 // If data is up to ~10 hours, step is 2
                maxSleepMinutes <= 960 -> 4 // If data is up to ~16 hours, step is 4
                else -> 6 // For longer periods, step is 6
            }

            // First multiple of the step that covers the whole session
            var endHour = 0
            // Stops at the first multiple of the step whose minutes reach the session length. An
            // input of 0 leaves endHour at 0.
            while (endHour * 60 < maxSleepMinutes) {
                endHour += step
            }
            // Enforces a two-hour minimum span, so 0 minutes gives (2, 1), and 90 minutes also
            // ends at 2 with step 1.
            return Pair(maxOf(endHour, 2), step)
        }
    }
}
