/*
 * Draw step that draws nothing, leaving both its DrawScope and ChartState untouched.
 */
package app.statschart

import androidx.compose.ui.graphics.drawscope.DrawScope

class NoOpChartDrawStepAlt : (DrawScope, ChartState) -> Unit {
    override fun invoke(p1: DrawScope, p2: ChartState) {

    }

}
