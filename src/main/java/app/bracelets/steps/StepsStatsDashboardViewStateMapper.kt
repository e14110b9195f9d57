/*
 * Turns the global app state into the steps dashboard's chart state. map reads the user, locale,
 * measurement system and today's date, and it takes the steps history only when the step tracker
 * is supported and loaded. From that history it builds the chart pager, per-page chart builders,
 * today's summary icon and text, and the 30-day goal highlights. The chart builders and click
 * handlers receive this mapper and later read its public fields, so those fields are shared by
 * everything map creates. Missing history is treated as missing access throughout.
 */
package app.bracelets.steps

import app.bracelets.mapping.DistanceFormatter
import app.domain.model.TimeProvider
import app.di4.HealthConnectBannerPropsMapper
import app.livedata.PairFormatter
import app.locale.formatting.LocalizedStrings
import app.providers.graph.StatsDashboardBuilder
import app.formatting2.TitledLabel
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import app.redux.ActionDispatcher
import java.util.Locale
import kotlin.math.roundToInt
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.providers.graph.DashboardStatsMapper
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.statschart.ChartLabelFormatter
import devicesettings.LocaleSettingsState
import healthmetrics.DateRangeMode
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import health.steps.DailyStepsHistoryEntry
import profilesync.LoadState
import steps.dashboard.ChartState
import steps.dashboard.StepsDataAccessors
import steps.dashboard.StepsStatsState
import stepTracker.availability.AvailabilityState
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * All constructor properties are public because the chart builders, analytics lambdas and handlers
 * created in map read them, for example actionDispatcher and localizationProvider.
 */
class StepsStatsDashboardViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val timeFormatProvider: TitledLabel,
    val localizationProvider: LocalizedStrings,
    val stepsGoalHighlightsViewStateMapper: StepsGoalHighlightsMapper,
    val dashboardChartPagerViewStateMapper: StatsDashboardBuilder,
    val stepsDistanceCalculator: DistanceFormatter,
    val healthConnectBannerPropsMapper: HealthConnectBannerPropsMapper
) {
    companion object {
        /**
         * Estimates calories as 0.04 per step, rounded to the nearest whole number. For example,
         * 5,000 steps give 200, while 12 steps give 0.48, which rounds to 0 and returns the "--"
         * placeholder. The daily chart uses the result as its calories value.
         */
        @JvmStatic
        fun formatStepsDistance(stepsVal: Int, locale: Locale): String {
            val caloriesVal = (stepsVal * 0.04).roundToInt()
            return if (caloriesVal != 0) {
                NumberFormatter.formatNumberWithDefaultDigits(caloriesVal, locale, 0, 6)
            } else {
                "--"
            }
        }

        /**
         * Returns null when either part is blank or the value is the "--" placeholder, so
         * analytics never get a bare unit. Otherwise both parts go to PairFormatter.join with a
         * single space between them.
         */
        @JvmStatic
        fun joinNonBlank(mapper: StepsStatsDashboardViewStateMapper, aVal: String, bVal: String): String? {
            return if (aVal.isNotBlank() && bVal.isNotBlank() && aVal != "--") PairFormatter.join(aVal, " ", bVal) else null
        }
    }

    /**
     * The steps dashboard's view state (StepsStatsViewModel's mapper): Initial until the user is
     * loaded; else the day/week pager over the last 30 days (today included), the chart accessors
     * (this package's DailyStepsChartLambda / MonthlyStepsChartLambda / StepsPluralFormatter over
     * the steps history), today's summary against the step goal, the goal highlights of the last
     * 30 days, and every callback as the first commit's handler of that action in this package.
     * Written from its callers (the view model, ChartState, the handlers beside it); the first
     * commit's `steps/dashboard/StepsDashboardViewStateMapper.kt` is another version of this
     * mapping (it reads members and view-state fields that stand nowhere) and gives the thresholds,
     * texts and highlights rules used here.
     */
    fun map(state: GlobalState, source: StepStatisticsCallSource): ChartState {
        // Until the user properties are Loaded, the whole dashboard is Initial and nothing else in
        // the state is read.
        val userProperties = state.userState.userPropertiesState as? LoadState.Loaded ?: return ChartState.Initial
        val stepGoal = userProperties.user.targetStepsCount
        val locale = LocaleSettingsState.toLocale(state.deviceSettingsState.localeSettingsState)
        val measurementSystem = state.userState.measurementSystem
        val today = timeProvider.getLocalDate()
        val metrics = state.healthMetricsState
        // Both casts must succeed: a tracker state other than Supported, or a data state other
        // than Loaded, gives null here.
        val loaded = (metrics.localMetricsState.stepsMetricsState as? StepTrackerState2.Supported)?.dataState as? DataState2.Loaded
        val dailySteps: Map<LocalDate, DailyStepsHistoryEntry> = loaded?.entries ?: emptyMap()
        // No data to show (not supported, loading or failed) reads as missing access.
        val shouldGrantAccess = loaded == null
        // The dashboard is locked only when the on-device tracker is NotAvailable for the
        // missing-permission reason; any other reason, or an available tracker, leaves it
        // unlocked.
        val isLocked = (metrics.onDeviceStepTrackerState as? AvailabilityState.NotAvailable)?.reason ==
            OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED

        // The accessors hold builders, not data: the chart asks for a page by days or weeks back
        // from today, and the builder computes it then from the same history map. The weekly
        // builder receives the step goal as its minimum chart top. formattedSteps builds a new
        // plural formatter on each call and casts its result to String.
        val accessors = StepsDataAccessors(
            key = dailySteps,
            dailyStepsData = DailyStepsChartLambda(
                this, dailySteps, today,
                ArrayList(ChartLabelFormatter.formatSixHourLabels(timeFormatProvider.subtitle, today, locale)),
                ChartLabelFormatter.formatHourlyRanges(timeFormatProvider.title, today, locale),
                locale, measurementSystem,
            ),
            weeklyStepsData = MonthlyStepsChartLambda(
                this, dailySteps, today, ArrayList(ChartLabelFormatter.getShortWeekdayNames(locale)), stepGoal, locale,
            ),
            formattedSteps = { steps -> StepsPluralFormatter(this, locale).invoke(steps) as String },
        )
        // The start date is DEFAULT_RANGE_DAYS − 1 days before today, so a span of that many days,
        // counted with both ends, includes today; with 30 days it starts 29 days back.
        val pager = dashboardChartPagerViewStateMapper.buildDashboard(
            dailySteps, today.minusDays(DateRangeMode.Default.DEFAULT_RANGE_DAYS - 1L), locale,
        )

        // Today's steps against the goal: 6,000 of 8,000 is 0.75; no entry for today is 0.
        val stepsProgress = dailySteps[today]?.totalSteps()?.toFloat()?.div(stepGoal) ?: 0.0F
        // The icon rises with progress by band: 0.75 gets the trophy, and 1.0 or more gets the
        // party icon. Missing access or zero progress falls back to the comment icon.
        val summaryIcon = if (!shouldGrantAccess && stepsProgress != 0.0F) {
            when {
                stepsProgress < 0.3F -> R.drawable.ic_thumbs_up_duotone_small
                stepsProgress < 0.5F -> R.drawable.ic_fire_duotone
                stepsProgress < 0.8F -> R.drawable.ic_trophy_duotone_small
                stepsProgress < 1.0F -> R.drawable.ic_medal_duotone_small
                else -> R.drawable.ic_party_duotone_small
            }
        } else {
            R.drawable.ic_comment_duotone_small
        }
        // Missing access is checked before zero progress, so a user without loaded data sees the
        // allow-access text even though progress is also 0. The bands match the icon's, so 0.75
        // picks the 50–79 text.
        val summaryText = when {
            shouldGrantAccess -> R.string.steps_dashboard_allow_access_description
            stepsProgress == 0.0F -> R.string.steps_dashboard_empty_description
            stepsProgress < 0.3F -> R.string.steps_stats_dashboard_summary_0_29
            stepsProgress < 0.5F -> R.string.steps_stats_dashboard_summary_30_49
            stepsProgress < 0.8F -> R.string.steps_stats_dashboard_summary_50_79
            stepsProgress < 1.0F -> R.string.steps_stats_dashboard_summary_80_99
            else -> R.string.steps_stats_dashboard_summary_100_plus
        }

        val highlights = goalHighlights(dailySteps, today, stepGoal, shouldGrantAccess, locale)
        // The banner props are shown on the dashboard, and they also give the access source of
        // both chart-viewed analytics events, which receive the same highlights state.
        val bannerProps = healthConnectBannerPropsMapper.mapToProps(
            HealthConnectCallSource.STEPS_DASHBOARD,
            metrics.healthConnectState,
            FeatureAccessStateFactory.create(state),
        )
        // Each handler is created once per map call and captures this mapper, and some also
        // capture the call source; the ActionFlow wrappers below only forward to them.
        val dailyClicked = StepsStatsMapToViewState13(this)
        val weeklyClicked = StepsStatsMapToViewState14(this, source)
        val back = StepsStatsRefreshHandler(this)
        val addSteps = StepsStatsAddDataPointHandler(this, source)
        val stepGoalClicked = StepsStatsNavigationHandler(this, source)
        val stepData = StepsStatsScreenViewedLambda(this, source)
        val screenViewed = HealthConnectSyncLambda(this)
        val unlock = StepTrackerStartLambda(this)
        val unlockViaRationale = StepsStatsToggleHandler(this)
        val rationale = StepsStatsOpenTrackerHandler(this)
        val activation = StepStatisticActivationLambda(this)
        // Steps data is shown exactly when the history is loaded, and the fitness tracker banner
        // only when the hardware state has no band configuration.
        return ChartState.Available(
            dashboardChartPagerViewState = pager,
            stepGoal = stepGoal,
            todaySummaryIconResId = summaryIcon,
            todaySummaryMessageResId = summaryText,
            stepsDataAccessors = accessors,
            highlights = highlights,
            backClicked = ActionFlow<suspend () -> Unit>(null) { back() },
            addStepsButtonClicked = ActionFlow<suspend () -> Unit>(null) { addSteps() },
            stepGoalClicked = ActionFlow<suspend () -> Unit>(null) { stepGoalClicked() },
            stepDataClicked = ActionFlow<suspend () -> Unit>(null) { stepData() },
            screenViewed = ActionFlow<suspend () -> Unit>(null) { screenViewed() },
            shouldShowStepsData = !shouldGrantAccess,
            isLocked = isLocked,
            allowPhysicalActivityClicked = ActionFlow<suspend () -> Unit>(null) { unlock() },
            onUnlockViaRationale = ActionFlow<suspend (Boolean) -> Unit>(null) { enabled -> unlockViaRationale(enabled) },
            onPermissionRationaleClick = ActionFlow<suspend () -> Unit>(null) { rationale() },
            dailyChartViewed = ActionFlow(null, DailyStepsStatsLambda(bannerProps, this, highlights, stepGoal, source)),
            weeklyChartViewed = ActionFlow(null, WeeklyStepsStatsLambda(bannerProps, this, highlights, stepGoal, source)),
            dailyChartClicked = ActionFlow<suspend (steps.dashboard.StepsChartData.DailyStepsData, Int, Int) -> Unit>(null) { data, index, page ->
                dailyClicked(data, index, page)
            },
            weeklyChartClicked = ActionFlow<suspend (steps.dashboard.StepsChartData.WeeklyStepsData, Int, Int) -> Unit>(null) { data, index, page ->
                weeklyClicked(data, index, page)
            },
            healthConnectBannerProps = bannerProps,
            shouldShowFitnessTrackerBanner = !state.hardwareState.hasBandConfig,
            fitnessTrackerBannerClicked = ActionFlow<suspend () -> Unit>(null) { activation() },
        )
    }

    /**
     * The goal highlights of the last 30 days (today included): missing access first, then no
     * tracked day, else the share of tracked days (positive counts) that reached the goal, its
     * encouragement text and one status per day.
     */
    private fun goalHighlights(
        dailySteps: Map<LocalDate, DailyStepsHistoryEntry>,
        today: LocalDate,
        stepGoal: Int,
        shouldGrantAccess: Boolean,
        locale: Locale,
    ): StepsStatsState {
        val strings = stepsGoalHighlightsViewStateMapper.localizationProvider
        val title = strings.getString(R.string.steps_stats_dashboard_highlights_title)
        val ofStepGoal = strings.getString(R.string.steps_stats_dashboard_highlights_of_step_goal)
        // DAYS.between gives 29, so the range 0..29 covers 30 dates ending on today.
        val fromDate = today.minusDays(29L)
        // Days without an entry or with zero steps are dropped, so they count neither as goal days
        // nor as tracked days.
        val trackedDaysSteps = (0L..ChronoUnit.DAYS.between(fromDate, today))
            .map { fromDate.plusDays(it) }
            .mapNotNull { day -> dailySteps[day]?.totalSteps()?.takeIf { it > 0 } }
        // Missing access is reported before an empty month. Both Empty states share the title and
        // the of-step-goal subtitle and differ only in their description.
        if (shouldGrantAccess) {
            return StepsStatsState.Empty(title, strings.getString(R.string.steps_dashboard_allow_access_monthly_info_description), ofStepGoal)
        }
        if (trackedDaysSteps.isEmpty()) {
            return StepsStatsState.Empty(title, strings.getString(R.string.steps_dashboard_empty_monthly_info_description), ofStepGoal)
        }
        // For example 12 goal days of 20 tracked days give 60.
        val goalReachedPercent = (trackedDaysSteps.count { it >= stepGoal }.toFloat() / trackedDaysSteps.size * 100).roundToInt()
        // The bands are half-open: 29 falls to take a breather, 30 to keep it up and 79 to doing
        // great. Reaching 100 needs every tracked day at the goal, and with a goal of 0 every
        // tracked day counts as reached.
        val subtitle = strings.getString(
            when {
                goalReachedPercent in 30 until 50 -> R.string.steps_stats_dashboard_highlights_keep_it_up
                goalReachedPercent in 50 until 80 -> R.string.steps_stats_dashboard_highlights_doing_great
                goalReachedPercent in 80 until 100 -> R.string.steps_stats_dashboard_highlights_great_job
                goalReachedPercent >= 100 -> R.string.steps_stats_dashboard_highlights_be_proud_of_yourself
                else -> R.string.steps_stats_dashboard_highlights_take_a_breather
            }
        )
        // Totals are taken from the whole history map, not only the 30-day window; they keep the
        // map's iteration order and are widened to Long. The window itself is passed to
        // mapDailyGoalStatuses as fromDate and today.
        val dailyTotals = LinkedHashMap<LocalDate, Long>().apply {
            dailySteps.forEach { (day, entry) -> put(day, entry.totalSteps().toLong()) }
        }
        // The percent formatter multiplies by 100, so 60 is passed as 0.6 to show 60 percent in
        // the user's locale.
        return StepsStatsState.Available(
            title = title,
            subtitle = subtitle,
            dateRange = stepsGoalHighlightsViewStateMapper.highlightsMapper.formatDateRange(today, fromDate, locale),
            goalPercentage = goalReachedPercent,
            goalPercentageFormatted = NumberFormat.getPercentInstance(locale).format(goalReachedPercent / 100.0),
            dayGoalStatus = DashboardStatsMapper.mapDailyGoalStatuses(fromDate, today, dailyTotals, stepGoal.toLong()),
            chartSubtitle = ofStepGoal,
        )
    }

    /**
     * Picks the short miles or kilometres label for the user's measurement system; the when covers
     * every enum value, so it needs no default branch.
     */
    fun distanceUnit(measurementSystem: MeasurementSystem): String {
        val distanceUnitRes = when (measurementSystem) {
            MeasurementSystem.IMPERIAL -> R.string.distance_workout_miles_short
            MeasurementSystem.METRIC -> R.string.distance_workout_km_short
        }
        return localizationProvider.getString(distanceUnitRes)
    }
}
