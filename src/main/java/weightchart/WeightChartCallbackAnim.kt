package weightchart

import app.events3.WeightChartData
import app.events3.WeightViewState

/**
 * Passes the selected index and chart data unchanged to the state's callbacks.
 */
suspend fun notifyChartSelected(state: WeightViewState, index: Int, chartData: WeightChartData) {
    state.callbacks.onChartSelected(index, chartData)
}
