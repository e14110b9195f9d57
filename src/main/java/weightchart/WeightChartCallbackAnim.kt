package weightchart

import app.events3.WeightChartData
import app.events3.WeightViewState

/**
 * Passes the selected index and chart data unchanged to the state's dashboard click action.
 */
suspend fun notifyChartSelected(state: WeightViewState, index: Int, chartData: WeightChartData) {
    state.onDashboardClick.action(index, chartData)
}
