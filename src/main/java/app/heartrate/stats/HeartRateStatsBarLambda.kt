package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import app.heartrate.ChartData

class HeartRateStatsBarLambda(
    private val mapper: HeartRateStatsDashboardViewStateMapper,
    private val callSource: HeartRateDashboardCallSource
) {
    /**
     * The index must be a valid position in barValues. Each bar is a min and max pair, and value
     * is reported as the days from the current day.
     */
    suspend operator fun invoke(pairs: ChartData.DailyData, index: Int, value: Int) {
        val (minItem, maxItem) = pairs.barValues[index]
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.DailyHeartRateStatisticsChartClicked(
                daysFromCurrentDay = value,
                hour = index,
                hourlyMin = minItem.rate,
                hourlyMax = maxItem.rate,
                source = callSource
            )
        )
    }
}
