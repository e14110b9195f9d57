/*
 * Draw step that draws nothing, returning Unit without using its DrawScope or ChartState.
 */
package app.statschart

import androidx.compose.ui.graphics.drawscope.DrawScope

class NoOpChartDrawStep : (DrawScope, ChartState) -> Unit {
    override fun invoke(p1: DrawScope, p2: ChartState) = Unit
}
