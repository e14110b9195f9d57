/*
 * Drawer that draws nothing and returns null, typed with a nullable Unit result.
 */
package sleep.chart

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.statschart.ChartState

internal class StatsChartEmptyDrawer : (DrawScope, ChartState) -> Unit? {
    override fun invoke(drawScope: DrawScope, chartState: ChartState): Unit? {
        // No-op
        return null
    }
}
