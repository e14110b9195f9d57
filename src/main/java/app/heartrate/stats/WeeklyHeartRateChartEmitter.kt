/*
 * Sends a refresh event for the weekly heart rate chart through the mapper's dispatcher, carrying
 * the injected call source as the dashboard source.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal class WeeklyHeartRateChartEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
    private val callSource: HeartRateDashboardCallSource,
) {
    suspend operator fun invoke(size: Int) {
        // Mirrors the daily variant: only the week offset is set, from size, and the day offset
        // stays null.
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HeartRateStatsRefreshClicked(
                chartType = ChartType.WEEKLY,
                daysFromCurrentDay = null,
                weeksFromCurrentWeek = size,
                dashboardSource = callSource
            )
        )
    }
}
