/*
 * When invoked, suspends on the state's normalMaximumInfoClicked action, passing the chart type
 * stored at construction.
 */
package app.heartrate

import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

internal class ChartTypeCallbackSuspendLambda(
	private val state: DashboardHeartRateState.Available,
	private val chartType: ChartType
) {
	suspend operator fun invoke() = state.normalMaximumInfoClicked.action(chartType)
}
