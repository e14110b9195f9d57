/*
 * Turns a tap on a bar of the average daily chart into an event dispatched through the mapper.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import app.heartrate.ChartDataWithAverage
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal class HeartRateBarEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val callSource: HeartRateDashboardCallSource,
) {
    suspend operator fun invoke(
        barData: ChartDataWithAverage.AverageDailyData,
        data: Int,
        index: Int
    ) {
        // Sends the tap index, the raw position data and the bar value at that position; a data
        // value outside barValues throws before anything is dispatched.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.DailyHrvChartClicked(
                index,
                data,
                barData.barValues[data],
                callSource
            )
        )

    }
}
