/*
 * Maps the global app state to the steps dashboard's ChartState. It returns Initial until the user
 * properties are loaded. After that it reads the loaded daily step totals and works out today's
 * progress against the goal, which picks the summary icon and text. It also counts goal days over
 * a 30-day window for the highlights and wraps each user action in a SuspendAction that calls into
 * the dependencies object. Chart building is deferred behind lambdas in
 * DashboardChartPagerViewState. When the steps data is missing or not loaded, the summary and
 * highlights switch to allow-access texts.
 */
package steps.dashboard

import java.time.ZoneId
import actions.SuspendAction
import app.statschart.ChartLabelFormatter
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.workoutme.R
import healthmetrics.DefaultDateRange
import app.factories6.FeatureAccessStateFactory
import highlights.StepsGoalStats
import app.locale.formatting.LocalizedStrings
import stepsmetrics.DataState
import stepsmetrics.StepTrackerState
import app.bracelets.steps.StepsStatsDashboardViewStateMapper
import app.chat.factory.GlobalState
import timber.log.Timber
import profilesync.LoadState
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * callSource is fixed per instance and is passed unchanged to the period navigation, chart-mode,
 * screen-shown, screen-refreshed and weekly-chart callbacks.
 */
internal class StepsDashboardViewStateMapper(
    private val dependencies: StepsStatsDashboardViewStateMapper,
    private val callSource: StepStatisticsCallSource,
) : (GlobalState) -> ChartState {

    override fun invoke(state: GlobalState): ChartState {
        val stepsMetricsDashboard = state.healthMetricsState.stepsMetrics.stepsMetricsState
        val userProperties = state.userState.userPropertiesState
        val featureAccessState = FeatureAccessStateFactory.create(state)
        val settings = state.deviceSettingsState.localeSettingsState
        val healthConnectState = state.healthMetricsState.healthConnectState
        val lastDateHeight = state.hardwareState
        val measurementSystem = state.userState.measurementSystem
        val timeFormatProvider = dependencies.timeFormatProvider
        val timeProvider = dependencies.timeProvider
        val stepStatisticsCallSource = callSource

        // The goal and registration date come from the user, so nothing is mapped until the user
        // properties are loaded.
        if (userProperties !is LoadState.Loaded) return ChartState.Initial

        val supportedStepsMetricsState = stepsMetricsDashboard as? StepTrackerState.Supported
        val dailyStepsResult = supportedStepsMetricsState?.dataState as? DataState.Loaded

        // This is true whenever the steps state is not Supported or its data is not Loaded, so a
        // loading state also shows the allow-access texts. The step map is then empty, and every
        // total below falls back to zero or empty.
        val shouldGrantAccess = dailyStepsResult == null
        val dailyStepsMap = dailyStepsResult?.dateRange ?: emptyMap()

        Timber.tag("StepsStatsDashboardViewStateMapper")
        Timber.d(dailyStepsMap.toString())

        val date = timeProvider.getLocalDate()
        val user = userProperties.user

        // user.id is read as epoch seconds, converted to milliseconds, then turned into a local
        // date in the system default zone.
        val registerDate = user
            .id
            .let { TimeUnit.SECONDS.toMillis(it) }
            .let { Instant.ofEpochMilli(it) }
            .let { it.atZone(ZoneId.systemDefault()).toLocalDate() }

        // The dashboard never starts before the user's registration date
        val dateLimits = registerDate.coerceAtLeast(
            date.minusDays(DefaultDateRange.DEFAULT_RANGE_DAYS - 1L)
        )

        // A custom locale from the settings wins; any other settings state uses the JVM default
        // locale.
        val userLocale = when (settings) {
            is LocalizedStrings.CustomLocale -> settings.locale
            else -> Locale.getDefault()
        }

        val stepsGoal = user.stepGoal
        val stepsToday = dailyStepsMap[date]
        // This is a fraction of the goal, not a percent, and it is 0 when today has no entry.
        // Example: 6,000 steps against a 10,000 goal gives 0.6.
        val stepsProgress = with(stepsToday) {
            this?.totalSteps()?.toFloat()?.div(stepsGoal)
                ?: 0.0F
        }

        val barChartLabels = ChartLabelFormatter.formatSixHourLabels(
            timeFormatProvider.getTimeFormat(),
            date,
            userLocale
        )
        val lineChartLabels = ChartLabelFormatter.getShortWeekdayNames(userLocale)
        val timeStepsEntries = ChartLabelFormatter.formatHourlyRanges(
            timeFormatProvider.getTimeFormat(),
            date,
            userLocale
        )

        // The stats list starts at dateLimits, so days before that bound are not passed as the
        // start.
        val dailyStatsItems = dependencies
            .statsDashboardBuilder
            .buildDashboard(dailyStepsMap, dateLimits, userLocale)

        val highlightsMapper = dependencies.stepsGoalHighlightsMapper
        val toDate = timeProvider.getLocalDate()
        val highlightsFormatter = highlightsMapper.highlightsFormatter
        val strings = highlightsMapper.stringProvider
        // Highlights cover the last 30 days, today included
        val fromDate = toDate.minusDays(29L)
        val goalStats = if (fromDate > toDate) {
            StepsGoalStats(0, 0)
        } else {
            // Only days with a positive step count are taken into account
            val trackedDaysSteps = (0L..ChronoUnit.DAYS.between(fromDate, toDate))
                .map { fromDate.plusDays(it) }
                .mapNotNull { day -> dailyStepsMap[day]?.totalSteps()?.takeIf { it > 0 } }
            // The range 0..29 is inclusive, giving 30 days; days that are missing or have zero
            // steps are dropped. Example: 20 days with steps, 9 of them at or above the goal,
            // gives StepsGoalStats(20, 9).
            StepsGoalStats(trackedDaysSteps.size, trackedDaysSteps.count { it >= stepsGoal })
        }

        // The cases are checked in order: no access, then no tracked day in the window, then data.
        // The two empty states share the title and footer strings and differ only in the
        // description.
        val stepsGoalHighlights: StepsStatsState = if (shouldGrantAccess) {
            StepsStatsState.Empty(
                strings.getString(R.string.steps_stats_dashboard_highlights_title),
                strings.getString(R.string.steps_dashboard_allow_access_monthly_info_description),
                strings.getString(R.string.steps_stats_dashboard_highlights_of_step_goal),
            )
        } else if (goalStats.trackedDays <= 0) {
            StepsStatsState.Empty(
                strings.getString(R.string.steps_stats_dashboard_highlights_title),
                strings.getString(R.string.steps_dashboard_empty_monthly_info_description),
                strings.getString(R.string.steps_stats_dashboard_highlights_of_step_goal),
            )
        } else {
            // Example: 9 goal days out of 20 tracked days gives 0.45, which becomes 45 percent;
            // 0.455 would round to 46.
            val goalReachedRatio = goalStats.trackedDays
                .takeIf { it > 0 }
                ?.let { goalStats.goalReachedDays.toFloat() / it }
                ?: 0.0F
            val goalReachedPercent = (goalReachedRatio.coerceAtLeast(0.0F) * 100).roundToInt()
            val dateRangeText = highlightsFormatter.formatDateRange(toDate, fromDate, userLocale)
            val percentText = highlightsFormatter.formatPercent(goalReachedPercent, userLocale)
            // Totals are widened to Long for buildDays, which gets the same 30-day window and the
            // goal.
            val dailyTotals = dailyStepsMap.mapValues { it.value.totalSteps().toLong() }
            val days = highlightsFormatter.buildDays(fromDate, toDate, dailyTotals, stepsGoal).toList()
            StepsStatsState.Data(
                goalReachedPercent,
                strings.getString(R.string.steps_stats_dashboard_highlights_title),
                strings.getString(
                    when {
                        // Bands are 30–49, 50–79, 80–99 and 100 or more. Anything under 30,
                        // including 0 when no tracked day met the goal, gets take_a_breather.
                        // Example: 45 gives keep_it_up.
                        goalReachedPercent in 30 until 50 -> R.string.steps_stats_dashboard_highlights_keep_it_up
                        goalReachedPercent in 50 until 80 -> R.string.steps_stats_dashboard_highlights_doing_great
                        goalReachedPercent in 80 until 100 -> R.string.steps_stats_dashboard_highlights_great_job
                        goalReachedPercent >= 100 -> R.string.steps_stats_dashboard_highlights_be_proud_of_yourself
                        else -> R.string.steps_stats_dashboard_highlights_take_a_breather
                    }
                ),
                dateRangeText,
                percentText,
                strings.getString(R.string.steps_stats_dashboard_highlights_of_step_goal),
                days,
            )
        }

        // The banner props are built once per mapping, with the fixed STEPS_DASHBOARD source.
        // onScreenShown and onScreenRefreshed capture these props together with the highlights
        // state.
        val healthConnectBannerProps = dependencies
            .healthConnectBannerPropsMapper
            .map(
                HealthConnectCallSource.STEPS_DASHBOARD,
                healthConnectState,
                featureAccessState,
            )

        val isStepsManualDataEnabled = featureAccessState.isEnabled(Feature.STEPS_MANUAL_DATA)
        // Each SuspendAction captures values from this mapping pass, so its call uses the state as
        // it was when the view state was built.
        val onBackClick = SuspendAction(null) { dependencies.onBackClick() }
        val onSettingsClick = SuspendAction(null) { dependencies.onSettingsClick() }
        val onEditGoalClick = SuspendAction(null) { dependencies.onEditGoalClick() }

        // The icon uses the same progress bands as the summary text. Zero progress or no access
        // shows the comment icon. Example: 0.6 falls under 0.8 and shows the trophy.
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
        // Access is checked before zero progress, so a missing data state never shows the
        // empty-day text. Example: 0.6 gives summary_50_79.
        val summaryText = when {
            shouldGrantAccess -> R.string.steps_dashboard_allow_access_description
            stepsProgress == 0.0F -> R.string.steps_dashboard_empty_description
            stepsProgress < 0.3F -> R.string.steps_stats_dashboard_summary_0_29
            stepsProgress < 0.5F -> R.string.steps_stats_dashboard_summary_30_49
            stepsProgress < 0.8F -> R.string.steps_stats_dashboard_summary_50_79
            stepsProgress < 1.0F -> R.string.steps_stats_dashboard_summary_80_99
            else -> R.string.steps_stats_dashboard_summary_100_plus
        }

        // The daily chart, weekly chart and value formatter are passed as lambdas, so building
        // runs only when the pager invokes them. Each build uses the map, date, labels and locale
        // captured here.
        val summaryData2 = DashboardChartPagerViewState(
            dailyStepsMap,
            {
                dependencies.buildDailyChart(
                    dailyStepsMap,
                    date,
                    barChartLabels,
                    timeStepsEntries,
                    userLocale,
                    measurementSystem,
                )
            },
            { dependencies.buildWeeklyChart(dailyStepsMap, date, lineChartLabels, stepsGoal, userLocale) },
            { dependencies.formatChartValue(userLocale) },
        )

        val onAddManualDataClick = SuspendAction(null) { dependencies.onAddManualDataClick() }
        // Previous, next and chart-mode actions all forward the same call source.
        val onPreviousPeriodClick = SuspendAction(null) { dependencies.onPreviousPeriodClick(stepStatisticsCallSource) }
        val onNextPeriodClick = SuspendAction(null) { dependencies.onNextPeriodClick(stepStatisticsCallSource) }
        val onChartModeChanged = SuspendAction(null) { dependencies.onChartModeChanged(stepStatisticsCallSource) }
        val onScreenShown = SuspendAction(null) {
            dependencies.onScreenShown(healthConnectBannerProps, stepsGoalHighlights, stepsGoal, stepStatisticsCallSource)
        }
        val onScreenRefreshed = SuspendAction(null) {
            dependencies.onScreenRefreshed(healthConnectBannerProps, stepsGoalHighlights, stepsGoal, stepStatisticsCallSource)
        }
        // The daily chart action forwards only the data and positions; the weekly one also passes
        // the call source.
        val dailyChartClicked = SuspendAction(null) { data: StepsChartData, startPosition: Int, endPosition: Int ->
            dependencies.onDailyChartClicked(data, startPosition, endPosition)
        }
        val weeklyChartClicked = SuspendAction(null) { data: StepsChartData, startPosition: Int, endPosition: Int ->
            dependencies.onWeeklyChartClicked(stepStatisticsCallSource, data, startPosition, endPosition)
        }
        val onHighlightsClick = SuspendAction(null) { dependencies.onHighlightsClick() }
        // The flag is the negation of lastDateHeight.isConnected().
        val isDeviceDisconnected = !lastDateHeight.isConnected()
        val onConnectDeviceClick = SuspendAction(null) { dependencies.onConnectDeviceClick() }

        // The arguments are positional, so their order must match ChartState.Available's parameter
        // list; swapping two actions of the same type would still compile.
        return ChartState.Available(
            dailyStatsItems,
            stepsGoal,
            summaryIcon,
            summaryText,
            summaryData2,
            stepsGoalHighlights,
            onAddManualDataClick,
            onPreviousPeriodClick,
            onNextPeriodClick,
            onChartModeChanged,
            onHighlightsClick,
            isStepsManualDataEnabled,
            shouldGrantAccess,
            onBackClick,
            onSettingsClick,
            onEditGoalClick,
            onScreenShown,
            onScreenRefreshed,
            dailyChartClicked,
            weeklyChartClicked,
            healthConnectBannerProps,
            isDeviceDisconnected,
            onConnectDeviceClick,
        )
    }
}
