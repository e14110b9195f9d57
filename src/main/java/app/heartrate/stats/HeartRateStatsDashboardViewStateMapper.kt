/*
 * Turns the global app state into the heart-rate dashboard's view state. map reads the user's
 * birth date, locale, heart-rate and HRV histories, tracking flag and Health Connect banner type.
 * It builds one page function per chart kind and gives them to the pager builder along with the
 * earliest date to show. It then attaches one dispatching callback per user action. The page
 * functions and callbacks beside this class receive the mapper itself and reach its
 * localizationProvider and actionDispatcher through it. formatAxisLabels in the companion is
 * shared with HeartRateChartPointsMapper, so both build axes the same way.
 */
package app.heartrate.stats

import app.domain.model.TimeProvider
import app.formatting2.TitledLabel
import app.heartrate.ChartDataWithAverage
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import app.locale.formatting.LocalizedStrings
import app.statschart.ChartLabelFormatter.getWeekRange
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateZoneType
import com.jalvivo.workoutme.R
import app.providers.graph.StatsDashboardBuilder
import app.redux.ActionDispatcher
import format.formatNumberWithDefaultDigits
import healthconnect.banner.HealthConnectBannerTypeProvider
import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate
import java.util.Locale
import kotlin.math.roundToInt
import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import app.band.state.SedentaryReminderState
import app.chat.factory.GlobalState
import app.domain.model.yearsBetween
import app.factories6.FeatureAccessStateFactory
import app.heartrate.ChartData
import app.heartrate.DashboardHeartRateState
import app.heartrate.HeartRateDataAccessors
import app.heartrate.HeartRateStatus
import app.heartrate.HeartRateZone
import app.hrv.state.DataState2
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import app.statschart.ChartLabelFormatter
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import devicesettings.LocaleSettingsState
import healthmetrics.DateRangeMode
import healthmetrics.HealthConnectAction
import heartrate.model.DailyHeartRateEntry
import profilesync.LoadState

/**
 * Holds the collaborators used by map. Its fields are public and are read by the sibling page and
 * callback classes through the mapper instance they receive.
 */
class HeartRateStatsDashboardViewStateMapper(
    val dashboardChartPagerViewStateMapper: StatsDashboardBuilder,
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val timeFormatProvider: TitledLabel,
    val localizationProvider: LocalizedStrings,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
) {

    /**
     * Localized zone title filled with the zone type's number; every row built by zone takes its
     * title from here.
     */
    fun formatZoneTitle(hrZoneType: HeartRateZoneType): String {
        return localizationProvider.getString(R.string.heart_rate_stats_dashboard_zone, hrZoneType.number)
    }

    /**
     * The dashboard's state for the screen opened from [source]: Initial until the user's date of
     * birth is known (the normal maximum, 220 minus the age, is the threshold of every chart),
     * else the charts over the heart-rate and HRV history, the zones and every callback. Written
     * from the state's fields and the compiled-form emitters and lambdas beside this mapper.
     */
    fun map(state: GlobalState, source: HeartRateDashboardCallSource): DashboardHeartRateState {
        // A profile that is missing, not yet loaded, or has no birth date returns Initial at once,
        // so nothing below runs without an age.
        val dateOfBirth = (state.userState.userPropertiesState as? LoadState.Loaded)?.user?.dateOfBirth
            ?: return DashboardHeartRateState.Initial
        val today = timeProvider.getLocalDate()
        // The normal maximum is 220 minus whole years of age; a user aged 30 today gets 190. It
        // drives the zone ranges and the tips flag, and it is passed to the daily chart mapper and
        // the chart-viewed callbacks.
        val dangerZone = 220 - dateOfBirth.yearsBetween(today)
        // A custom locale from device settings wins; any other locale state falls back to the JVM
        // default locale.
        val locale = (state.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
            ?: Locale.getDefault()
        val metrics = state.healthMetricsState.localMetricsState
        // Empty unless heart rate is supported and its data has loaded, so an unsupported or
        // loading state renders charts without data instead of failing.
        val heartRateHistory: Map<LocalDate, DailyHeartRateEntry> =
            ((metrics.heartRateState as? HeartRateState.Supported)?.data as? HeartRateData.Loaded)?.heartRateHistory
                ?: emptyMap()
        val hrvState = metrics.hrvState
        // HRV uses the same fallback. showHrv below checks only for support, so a supported but
        // still-loading HRV shows its section with empty charts.
        val hrvEntries: Map<LocalDate, DailyHeartRateVariabilityEntry> =
            ((hrvState as? SupportState.Supported)?.dataState as? DataState2.Loaded)?.hrvEntries ?: emptyMap()
        // The hardware flag is inverted here and handed only to the daily chart mapper.
        val isHeartRateTrackingDisabled = !state.braceletsState.hardwareConfig.heartRateTrackingEnabled

        // Day charts: six-hour axis labels and one "from-to" period per hour; week charts: the
        // locale's short weekday names.
        val dayAxisLabels = ArrayList(ChartLabelFormatter.formatSixHourLabels(timeFormatProvider.subtitle, today, locale))
        val hourlyPeriods = ArrayList(ChartLabelFormatter.formatHourlyRanges(timeFormatProvider.title, today, locale))
        val weekLabels = ChartLabelFormatter.getShortWeekdayNames(locale)

        // Kept in a variable because it serves as a pager page function and is also queried
        // directly for today's summary below.
        val dailyData = WeekHeartRateMapper(
            this, heartRateHistory, today, dayAxisLabels, hourlyPeriods, dangerZone, isHeartRateTrackingDisabled, locale
        )
        // Each page function maps a page index to that page's chart. The weekly heart-rate and HRV
        // functions share the short weekday labels, and the daily ones share the axis and hour
        // labels. key pairs the two histories in a one-entry map.
        val accessors = HeartRateDataAccessors(
            key = mapOf(heartRateHistory to hrvEntries),
            dailyData = dailyData,
            weeklyData = HeartRateChartPointsMapper(this, heartRateHistory, today, weekLabels, locale),
            dailyHrvData = HourlyHeartRateMapper(this, hrvEntries, today, dayAxisLabels, hourlyPeriods, locale),
            weeklyHrvData = DayHeartRateMapper(this, hrvEntries, today, weekLabels, locale),
            formattedRange = RangeFormatter(this),
        )
        // The pager reaches back to the earliest day with data, and at least over the default range.
        val minDate = (heartRateHistory.keys + hrvEntries.keys + today.minusDays(DateRangeMode.Default.DEFAULT_RANGE_DAYS - 1L)).min()
        val pagerViewState = dashboardChartPagerViewStateMapper.buildDashboard(accessors, minDate, locale)

        // Today's highest rate, with today's summary; tips are shown once it reaches the normal
        // maximum.
        val todayMaxBpm = heartRateHistory[today]?.entries?.flatMap { it.samples }?.maxOfOrNull { it.beatsPerMinute }
        // Page 0 is read directly and cast to DailyData, and today's summary icon and message come
        // from it. The daily mapper must therefore keep returning DailyData for that page, or the
        // cast throws.
        val todayChart = dailyData.invoke(0) as ChartData.DailyData
        // A day with no samples yields NotAvailable. Otherwise tips show once today's peak meets
        // the normal maximum: with a maximum of 190, a peak of 190 shows them and 189 does not.
        val todayStatus = if (todayMaxBpm == null) HeartRateStatus.NotAvailable else HeartRateStatus.Available(
            maxBpm = todayMaxBpm,
            summaryIconResId = todayChart.todaySummaryIconResId,
            summaryMessageResId = todayChart.todaySummaryMessageResId,
            shouldShowHeartRateTips = todayMaxBpm >= dangerZone,
        )

        // The banner type depends on the Health Connect state and on the user's feature access,
        // both derived from the same global state.
        val bannerType = healthConnectBannerTypeProvider.getBannerType(
            HealthConnectCallSource.HR_DASHBOARD,
            state.healthMetricsState.healthConnectState,
            FeatureAccessStateFactory.create(state),
        )
        // Computed once and captured by the setup, keep, close and hide-confirmed banner
        // callbacks.
        val isPartialBanner = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS

        // The exceeded tooltip counts as not viewed until the band data store has loaded. The six
        // zones run from resting to peak, each with a range computed from the normal maximum. Each
        // callback is a suspend function wrapped in an ActionFlow. The leading ActionFlow
        // arguments list the values that callback captures: the call source, the banner flag, or,
        // for the two chart-viewed flows, today's status, HRV entries, banner type, maximum and
        // source. The Health Connect banner shows for partial or no permissions. The fitness
        // tracker banner shows only when the hardware has no band config.
        return DashboardHeartRateState.Available(
            dashboardChartPagerViewState = pagerViewState,
            dangerZone = dangerZone,
            todayNormalMaximumBpm = todayStatus,
            isExceededTooltipViewed = (state.braceletsState.bandDataStoreState as? SedentaryReminderState.Loaded)
                ?.heartRateExceededTooltipViewed ?: false,
            heartRateZones = arrayListOf(
                zone(HeartRateZoneType.RESTING, R.string.heart_rate_stats_dashboard_resing_zone, ChartLabelFormatter.formatAtMostHalf(dangerZone, locale)),
                zone(HeartRateZoneType.RECOVERY, R.string.heart_rate_stats_dashboard_recovery_zone, ChartLabelFormatter.formatRange50Percent(dangerZone, locale)),
                zone(HeartRateZoneType.FAT_BURNING, R.string.heart_rate_stats_dashboard_fat_burning_zone, ChartLabelFormatter.formatRange60Percent(dangerZone, locale)),
                zone(HeartRateZoneType.CARDIO, R.string.heart_rate_stats_dashboard_cardio_zone, ChartLabelFormatter.formatRange70Percent(dangerZone, locale)),
                zone(HeartRateZoneType.INTENSE, R.string.heart_rate_stats_dashboard_intense_zone, ChartLabelFormatter.formatRange80Percent(dangerZone, locale)),
                zone(HeartRateZoneType.PEAK, R.string.heart_rate_stats_dashboard_peak_zone, ChartLabelFormatter.formatRange90Percent(dangerZone, locale)),
            ),
            heartRateDataAccessors = accessors,
            showHrv = hrvState is SupportState.Supported,
            backClicked = ActionFlow<suspend () -> Unit> { actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null)) },
            normalMaximumInfoClicked = ActionFlow(source, forwardChartTypeClick(this, source)),
            heartRateZonesInfoClicked = ActionFlow<suspend (ChartType) -> Unit>(source) { chartType ->
                actionDispatcher.dispatch(BraceletScreenEvent.HeartRateZonesInfoClicked(chartType, source))
            },
            exceededTooltipViewed = ActionFlow(analyzeExceededTooltipViewed(this)),
            aboutMaxHeartRateClicked = ActionFlow(source, analyzeTipClick(this, source)),
            whatCanYouDoToLowerItClicked = ActionFlow(source, HeartRateStatsLowerItLambda(this, source)::invoke),
            hrvInfoClicked = ActionFlow(source, HeartRateStatsChartTypeLambda(this, source)::invoke),
            dailyChartViewed = ActionFlow(
                listOf(todayStatus, hrvEntries, bannerType, dangerZone, source),
                HeartRateStatsDailyChartLambda(todayStatus, hrvEntries, today, bannerType, this, dangerZone, source)::invoke,
            ),
            weeklyChartViewed = ActionFlow(
                listOf(todayStatus, hrvEntries, bannerType, dangerZone, source),
                HeartRateStatsWeeklyChartLambda(todayStatus, this, hrvEntries, today, weekLabels, locale, bannerType, dangerZone, source)::invoke,
            ),
            dailyChartClicked = ActionFlow(source, HeartRateStatsBarLambda(this, source)::invoke),
            weeklyChartClicked = ActionFlow(source, DailyHeartRateRangeEmitter(this, source)::invoke),
            dailyHrvChartClicked = ActionFlow(source, HeartRateBarEmitter(this, source)::invoke),
            weeklyHrvChartClicked = ActionFlow(source, HeartRateNextBarEmitter(this, source)::invoke),
            dailyChartTodayClicked = ActionFlow(source, DailyHeartRateChartEmitter(this, source)::invoke),
            weeklyChartCurrentClicked = ActionFlow(source, WeeklyHeartRateChartEmitter(this, source)::invoke),
            screenViewed = ActionFlow(HealthConnectSyncEmitter(this)::invoke),
            shouldShowHealthConnectBanner = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS ||
                bannerType == HealthConnectBannerType.NO_PERMISSIONS,
            healthConnectBannerType = bannerType,
            onHealthConnectSetupClick = ActionFlow(isPartialBanner, HrDashboardReadEmitter(this, isPartialBanner)::invoke),
            onHealthConnectBannerViewed = ActionFlow(HeartRateSyncSettingsEmitter(this)::invoke),
            onHealthConnectBannerKeepClick = ActionFlow(isPartialBanner, HeartRateCallSourceEmitter(this, isPartialBanner)::invoke),
            onHealthConnectBannerCloseClick = ActionFlow<suspend () -> Unit>(isPartialBanner) {
                // Close is dispatched inline with the dashboard call source and whether the closed
                // banner was the partial-permissions one.
                actionDispatcher.dispatch(HealthConnectAction.CloseBanner(HealthConnectCallSource.HR_DASHBOARD, isPartialBanner))
            },
            onHealthConnectBannerHideConfirmed = ActionFlow(isPartialBanner, HrDashboardWriteEmitter(this, isPartialBanner)::invoke),
            shouldShowFitnessTrackerBanner = !state.hardwareState.hasBandConfig,
            fitnessTrackerBannerClicked = ActionFlow(BraceletActivationEmitter(this)::invoke),
        )
    }

    /** One zone row: its numbered title, its range in bpm for the normal maximum, its name. */
    private fun zone(type: HeartRateZoneType, nameResId: Int, range: String): HeartRateZone =
        HeartRateZone(
            type = type,
            title = formatZoneTitle(type),
            range = range + " " + localizationProvider.getString(R.string.bracelets_my_band_heart_rate_bpm),
            zone = localizationProvider.getString(nameResId),
        )

    companion object {

        // A null or zero maximum returns the given ticks formatted for the locale. Any other
        // maximum replaces them with five computed ticks, top first, ending at 0, and for
        // non-negative input the top tick is always above the maximum. For 130, chunk is 139 / 40
        // + 1 = 4, which gives 160, 120, 80, 40, 0; for 40, chunk is 2, which gives 80, 60, 40,
        // 20, 0.
        @JvmStatic
        fun formatAxisLabels(maxValue: Int?, locale: Locale, axisTicks: List<Int>): List<String> {
            return maxValue?.takeIf { it != 0 }?.let {
                // Rounds the maximum up to a multiple of 40 and splits it into quarters.
                val axisTicks = run {
                    // This uses integer division, and adding 9 and then one more chunk leaves
                    // headroom. Every maximum from 31 through 70 gets a top of 80, while 71 jumps
                    // to 120.
                    val chunk = (it + 9) / 40 + 1
                    val hrMax = chunk * 40
                    // chunk * 120 / 4 equals three quarters of hrMax, so the five ticks are evenly
                    // spaced quarters.
                    listOf(hrMax, chunk * 120 / 4, hrMax / 2, hrMax / 4, 0)
                }
                axisTicks.map { it.formatNumberWithDefaultDigits(locale) }
            } ?: axisTicks.map { it.formatNumberWithDefaultDigits(locale) }
        }

        // Builds one HRV week page from three parts: the rounded daily average variability for
        // each day of that page's week, axis labels from the week's highest day, and the average
        // over days that have data.
        @JvmStatic
        fun buildChartViewState(
            rawDataByDate: Map<LocalDate, DailyHeartRateVariabilityEntry>,
            page: Int,
            startDate: LocalDate,
            samples: List<String>,
            locale: Locale,
        ): ChartDataWithAverage.AverageWeeklyData {
            // The page's first and last day come from the same week-range helper that
            // HeartRateChartPointsMapper uses, so page numbers map to the same weeks in both
            // weekly charts.
            val (start, end) = getWeekRange(page, startDate, locale)
            val points = mutableListOf<Int>()
            val labels = mutableListOf<LocalDate>()

            var currentDate = start
            while (!currentDate.isAfter(end)) {
                // A day without an entry plots 0. Several readings on one day are averaged and
                // rounded; for example, 42 and 47 give 44.5, which rounds to 45.
                val value = rawDataByDate[currentDate]
                    ?.entries
                    ?.map { it.variabilityMillis }
                    ?.average()
                    ?.roundToInt()
                    ?: 0
                points.add(value)
                labels.add(currentDate)
                currentDate = currentDate.plusDays(1)
            }

            // Highest daily value. It is 0 when no day has data, which makes formatAxisLabels fall
            // back to VARIABILITY_TICKS.
            val dataMax = points.maxOrNull() ?: 0

            val verticalAxisLabels = formatAxisLabels(dataMax, locale, HeartRateAxisTicks.VARIABILITY_TICKS)
            // The same labels again, with the top one parsed back to an Int as the chart's upper
            // bound.
            val verticalAxisLabelMax = formatAxisLabels(dataMax, locale, HeartRateAxisTicks.VARIABILITY_TICKS)
                .first()
                .toInt()
            // Zero days are left out so that missing data doesn't pull the average down. For
            // example, 40, 0 and 50 average to 45, and an all-zero week gives null.
            val average = points.filter { it != 0 }.ifEmpty { null }?.average()?.roundToInt()

            return ChartDataWithAverage.AverageWeeklyData(
                points,
                samples,
                verticalAxisLabels,
                verticalAxisLabelMax,
                average,
                labels
            )
        }
    }
}
