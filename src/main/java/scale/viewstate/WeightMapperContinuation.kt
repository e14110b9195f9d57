/*
 * Takes a tapped index and chart data, ignores both and dispatches no action.
 */
package scale.viewstate

import app.events3.WeightChartData

    class WeightMapperContinuation() {
        suspend operator fun invoke(index: Int, chartState: WeightChartData) {
            // Intentionally does nothing.
        }
    }
