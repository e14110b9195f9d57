/*
 * Returns a coroutine block that, when launched, forwards the chart type to the dashboard's
 * zones-info click action.
 */
package app.heartrate

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import kotlinx.coroutines.CoroutineScope

internal fun heartRateZonesSectionLambda(
    dashboardState: DashboardHeartRateState.Available,
    chartType: ChartType,
): suspend CoroutineScope.() -> Unit = {
    dashboardState.heartRateZonesInfoClicked.action(chartType)
}
