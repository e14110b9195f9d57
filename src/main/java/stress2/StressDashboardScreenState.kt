package stress2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import actions.ActionFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The view state's members in the form the first commit's dashboard screen
 * (StressLevelStatsDashboardScreenKt.kt) reads them, taken from the fields the view model already
 * maps: today's level with the day's range, the daily summary, the day's spread, the articles and
 * the Health Connect banner. The screen's journeys have no data in the program: none are shown.
 */
internal class StressLevelViewState(
    val averageStressValue: Int?,
    val stressMinValue: Int,
    val stressMaxValue: Int,
    private val currentStressClick: ActionFlow<suspend () -> Unit>,
) {
    /** The circle's click opens the level's explainer, as the chart's info action does. */
    suspend fun currentStressClicked() = currentStressClick.action()
}

/** A stress journey the chart offers; the program maps none. */
internal class StressJourney(val id: String, val title: String)

/** The day's lowest and highest level, drawn as the mean variability block. */
internal class StressVariabilityItemProps(val minValue: Int, val maxValue: Int)

internal val StressLevelStatsDashboardViewState.stressLevelViewState
    get() = StressLevelViewState(
        currentValue, chartViewState.minDailyValue, chartViewState.maxDailyValue, chartViewState.chartInfoClicked,
    )

internal val StressLevelStatsDashboardViewState.showHealthConnectSyncBanner get() = healthConnectBannerProps.isBannerVisible
internal val StressLevelStatsDashboardViewState.journeys get() = emptyList<StressJourney>()
internal val StressLevelStatsDashboardViewState.journeyLabels get() = emptyList<String>()
internal val StressLevelStatsDashboardViewState.showJourneyCta get() = journeys.isNotEmpty()
internal val StressLevelStatsDashboardViewState.showJourneyAnalyticsOptIn get() = false
internal val StressLevelStatsDashboardViewState.isEntryPointAvailable get() = journeys.isNotEmpty()
internal val StressLevelStatsDashboardViewState.stressValueItemProps get() = dailySummary
internal val StressLevelStatsDashboardViewState.stressArticleItemProps get() = stressArticles
internal val StressLevelStatsDashboardViewState.stressVariabilityItemProps
    get() = StressVariabilityItemProps(chartViewState.minDailyValue, chartViewState.maxDailyValue)

@Suppress("UnusedParameter")
internal fun StressLevelStatsDashboardViewState.journeyClick(journey: StressJourney) = Unit

/** A tap on the screen: the chart's card takes its own taps (it drops its tooltip); nothing else reacts. */
@Suppress("UnusedParameter")
internal fun StressLevelStatsDashboardViewState.screenTapped(offset: Offset, coordinates: LayoutCoordinates?) = Unit

internal suspend fun StressLevelStatsDashboardViewState.refresh() = onRefresh.action()

internal fun Int?.isGreaterThanZero() = this != null && this > 0

/**
 * The chart's members in the form the first commit's chart (StressStats.kt, StressContent) reads:
 * the quarter-hour items, the day's average and peak, the time labels and the range's info click.
 */
internal class StressChartStats(val averageStress: Int, val peakStress: Int)

internal val StressLevelChartViewState.stressItems get() = chartData
internal val QuarterHourStressItem.time get() = start
internal val QuarterHourStressItem.value get() = avgValue
internal val StressLevelChartViewState.timeLabels get() = ArrayList(xAxisLabels)

/** The average of the day's measured quarter hours (0 with none) and the day's highest level. */
internal val StressLevelChartViewState.stats
    get() = StressChartStats(
        chartData.map { it.avgValue }.filter { it > 0 }.takeIf { it.isNotEmpty() }?.average()?.roundToInt() ?: 0,
        maxDailyValue,
    )

/** The range's info click runs the chart's info action (the explainer) on the main thread. */
internal val StressLevelChartViewState.onStressRangeInfoClick: () -> Unit
    get() = { CoroutineScope(Dispatchers.Main.immediate).launch { chartInfoClicked.action() } }
