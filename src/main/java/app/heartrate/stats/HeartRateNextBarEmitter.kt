/*
 * Turns a tap on a bar of the average weekly chart into an event dispatched through the mapper.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import app.heartrate.ChartDataWithAverage
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal class HeartRateNextBarEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val callSource: HeartRateDashboardCallSource,
) {
    suspend operator fun invoke(
        barData: ChartDataWithAverage.AverageWeeklyData,
        data: Int,
        index: Int
    ) {
        // The position is sent one-based, so data 0 is reported as 1, while the bar value is still
        // read with the zero-based data.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.WeeklyHrvChartClicked(
                index,
                data + 1,
                barData.barValues[data],
                callSource
            )
        )
    }
}
