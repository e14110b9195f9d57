/*
 * Sends an HrvInfoClicked analytics event through the mapper's dispatcher, pairing whichever chart
 * type was clicked with the dashboard call source fixed at construction.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

class HeartRateStatsChartTypeLambda(
    private val mapper: HeartRateStatsDashboardViewStateMapper,
    private val callSource: HeartRateDashboardCallSource
) {
    suspend operator fun invoke(chartType: ChartType) {
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.HrvInfoClicked(chartType, callSource)
        )
    }
}
