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
     * is reported as the average as given.
     */
    suspend operator fun invoke(pairs: ChartData.DailyData, index: Int, value: Int) {
        val (minItem, maxItem) = pairs.barValues[index]
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.DailyHeartRateStatisticsChartClicked(
                averageBpm = value,
                date = index,
                minBpm = minItem.rate,
                maxBpm = maxItem.rate,
                callSource = callSource
            )
        )
    }
}
