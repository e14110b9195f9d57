/*
 * Reports a view of the weekly heart rate chart. From the bars it takes the lowest non-zero
 * minimum and the highest maximum, reads the tips flag, and takes the week's average HRV from the
 * view state mapper's buildChartViewState. It then maps the banner type to an access source and
 * dispatches one HeartRateStatisticsChartViewed event with its daily fields set to null.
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
import java.util.Locale

class HeartRateStatsWeeklyChartLambda(
    private val state: HeartRateStatus,
    private val mapper: HeartRateStatsDashboardViewStateMapper,
    private val healthData: Map<LocalDate, DailyHeartRateVariabilityEntry>,
    private val date: LocalDate,
    private val labels: List<String>,
    private val locale: Locale,
    private val bannerType: HealthConnectBannerType,
    private val value: Int,
    private val callSource: HeartRateDashboardCallSource
) {
    suspend operator fun invoke(pairs: ChartData.WeeklyData, index: Int) {

        // Smallest non-zero minimum rate among the bars
        val minRate = pairs.barValues.map { (min) -> min.rate }
            .filterNot { it == 0 }
            .minOrNull() ?: 0
        // Null for an empty bar list, while minRate then falls back to 0; for example, bar
        // maximums 120, 135 and 110 give 135.
        val maxRate = pairs.barValues.maxOfOrNull { (_, max) -> max.rate }

        val showTipsFlag = if (state is HeartRateStatus.Available) state.shouldShowHeartRateTips
        else false

        // Only the average field of the built state is used, sent as weeklyAvgHrv. The same index
        // is also sent as weeksFromCurrentWeek.
        val weeklyAverageHrv = HeartRateStatsDashboardViewStateMapper.buildChartViewState(
            healthData,
            index,
            date,
            labels,
            locale
        )
        // This is the same banner-to-access mapping as in the daily lambda; GRANTED and NONE both
        // count as available.
        val source = when (bannerType) {
            HealthConnectBannerType.GRANTED,
            HealthConnectBannerType.NONE -> HealthConnectAccessSource.AVAILABLE
            HealthConnectBannerType.NO_PERMISSIONS -> HealthConnectAccessSource.LOCKED
            HealthConnectBannerType.PARTIAL_PERMISSIONS -> HealthConnectAccessSource.PARTIAL_LOCKED
            HealthConnectBannerType.HIDDEN -> HealthConnectAccessSource.HIDDEN
        }
        // normalMaximum carries the constructor's value as it stands, and nothing here derives it.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HeartRateStatisticsChartViewed(
                chartType = ChartType.WEEKLY,
                daysFromCurrentDay = null,
                weeksFromCurrentWeek = index,
                dailyMin = null,
                dailyMax = null,
                weeklyMin = minRate,
                weeklyMax = maxRate,
                normalMaximum = value,
                dailyAvgHrv = null,
                weeklyAvgHrv = weeklyAverageHrv.average,
                tipsShown = showTipsFlag,
                source = callSource,
                accessSource = source
            )
        )
    }
}
