/*
 * Reports a tap on a weekly heart rate chart bar by dispatching an event built from the tapped
 * position in the chart data.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import app.heartrate.ChartData
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal class DailyHeartRateRangeEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val callSource: HeartRateDashboardCallSource,
) {
    suspend operator fun invoke(
        barData: ChartData.WeeklyData,
        data: Int,
        index: Int
    ) {
        // data indexes both weekDates and barValues, so it must be in range for both lists, and
        // weekDates[0] supplies the first day's name. The pair's first and second rates follow in
        // that order.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.WeeklyHeartRateStatisticsChartClicked(
                index,
                barData.weekDates[data].dayOfWeek.name,
                barData.barValues[data].first.rate,
                barData.barValues[data].second.rate,
                barData.weekDates[0].dayOfWeek.name,
                callSource
            )
        )
    }
}
