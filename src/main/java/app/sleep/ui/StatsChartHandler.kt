package app.sleep.ui

import app.statschart.ChartState
import t3.e_2

/**
 * Ignores both arguments and always returns null.
 */
internal class StatsChartHandler : (e_2, ChartState) -> Any? {
    override fun invoke(scope: e_2, chartState: ChartState): Any? = null
}
