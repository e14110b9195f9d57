/*
 * Drawing callback for a ChartState that ignores both DrawScope and state, drawing nothing.
 */
package steps.dashboard

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.functions.Function2

class StatsChartNoOpLambda : Function2<DrawScope, ChartState, Unit> {
    override fun invoke(p1: DrawScope, p2: ChartState) {
    }
}
