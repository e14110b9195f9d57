/*
 * Sends a refresh event for the daily heart rate chart through the mapper's dispatcher, carrying
 * the injected call source as the dashboard source.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal class DailyHeartRateChartEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val callSource: HeartRateDashboardCallSource,
) {
    suspend operator fun invoke(size: Int) {
        // Only the day offset is set, from size; the week offset stays null because the chart type
        // is daily.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HeartRateStatsRefreshClicked(
                chartType = ChartType.DAILY,
                daysFromCurrentDay = size,
                weeksFromCurrentWeek = null,
                dashboardSource = callSource
            )
        )
    }
}
