/*
 * Reports a view of the daily heart rate chart. Each call takes the chart bars and a day index,
 * derives the lowest and highest rates, the tips flag, that day's average HRV and the Health
 * Connect access level, and dispatches one HeartRateStatisticsChartViewed event. All weekly fields
 * are sent as null. State, HRV data, reference date, banner type and average rate are fixed at
 * construction.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import app.heartrate.ChartData
import app.heartrate.HeartRateStatus
import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate
import kotlin.math.roundToInt

class HeartRateStatsDailyChartLambda(
    private val state: HeartRateStatus,
    private val healthData: Map<LocalDate, DailyHeartRateVariabilityEntry>,
    private val date: LocalDate,
    private val bannerType: HealthConnectBannerType,
    private val mapper: HeartRateStatsDashboardViewStateMapper,
    private val averageRate: Int,
    private val callSource: HeartRateDashboardCallSource
) {
    suspend operator fun invoke(pairs: ChartData.DailyData, index: Int) {
        // Smallest non-zero minimum rate among the bars
        val minRate = pairs.barValues.map { (min) -> min.rate }
            .filterNot { it == 0 }
            .minOrNull() ?: 0
        // Null when barValues is empty, whereas minRate falls back to 0; for example, bar minimums
        // 0, 58 and 62 give a minRate of 58.
        val maxRate = pairs.barValues.maxOfOrNull { (_, max) -> max.rate }

        val showTipsFlag = if (state is HeartRateStatus.Available) state.shouldShowHeartRateTips
        else false
        // The index counts days back from date, so index 2 reads the entry two days earlier; the
        // same index is sent as daysFromCurrentDay.
        val dayHealthData = date.minusDays(index.toLong())
        // Null when the map has no entry for that day; otherwise the mean variability is rounded,
        // so 41 and 44 give 42.5, which becomes 43.
        val dayHrvAverage = healthData[dayHealthData]?.entries?.map { entry ->
            entry.variabilityMillis
        }?.average()?.roundToInt()
        // GRANTED and NONE both count as available. Because this when is used as a value, it must
        // cover every banner type.
        val source = when (bannerType) {
            HealthConnectBannerType.GRANTED,
            HealthConnectBannerType.NONE -> HealthConnectAccessSource.AVAILABLE
            HealthConnectBannerType.NO_PERMISSIONS -> HealthConnectAccessSource.LOCKED
            HealthConnectBannerType.PARTIAL_PERMISSIONS -> HealthConnectAccessSource.PARTIAL_LOCKED
            HealthConnectBannerType.HIDDEN -> HealthConnectAccessSource.HIDDEN
        }
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HeartRateStatisticsChartViewed(
                chartType = ChartType.DAILY,
                daysFromCurrentDay = index,
                weeksFromCurrentWeek = null,
                dailyMin = minRate,
                dailyMax = maxRate,
                weeklyMin = null,
                weeklyMax = null,
                normalMaximum = averageRate,
                dailyAvgHrv = dayHrvAverage,
                weeklyAvgHrv = null,
                tipsShown = showTipsFlag,
                source = callSource,
                accessSource = source
            )
        )
    }
}
