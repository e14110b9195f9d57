/*
 * Tooltip renderer that draws nothing and returns no bounds; StatsChart uses it as the default
 * tooltipRenderer.
 */
package app.statschart

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object NoOpTooltipRenderer : (DrawScope, ChartState) -> Rect? {
    override fun invoke(drawScope: DrawScope, chartState: ChartState): Rect? {
        return null
    }
}
