/*
 * A draw callback taking a scope and chart state that draws nothing and returns null.
 */
package app.sleep.ui

import app.statschart.ChartState
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class StatsChartHandler : (DrawScope, ChartState) -> Any? {
    override fun invoke(scope: DrawScope, chartState: ChartState): Any? = null
}
