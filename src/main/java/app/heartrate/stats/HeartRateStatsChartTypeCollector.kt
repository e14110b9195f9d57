/*
 * Builds the normal-maximum info callback. Given the chart type the user tapped, it dispatches an
 * info-click event carrying that type and the screen's call source.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource

internal fun forwardChartTypeClick(
    mapper: HeartRateStatsDashboardViewStateMapper,
    callSource: HeartRateDashboardCallSource
): suspend (ChartType) -> Unit = { chartType ->
    mapper.actionDispatcher.dispatch(BraceletScreenEvent.NormalMaximumHeartRateInfoClicked(chartType, callSource))
}
