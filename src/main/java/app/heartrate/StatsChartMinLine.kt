/*
 * Draws a horizontal line at a value level across the chart, only for daily charts with data above
 * 0. Its length and stroke both scale with chartState.progress.
 */
package app.heartrate

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.compose.draw.DrawLayoutDirectionKt
import app.statschart.ChartState
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType

class StatsChartMinLine(
    val chartType: ChartType,
    val data: Int,
    val value: Float,
    val chartScale: ChartScale,
    val lineColor: Long,
    val layoutDirection: LayoutDirection
) : (DrawScope, ChartState) -> Unit {

    override fun invoke(drawScope: DrawScope, chartState: ChartState) {
        if (chartType != ChartType.DAILY || data <= 0) return
        val one = 1f
        // The value is shifted down by 1 before scaling: value 51, maxValue 200, chartHeight 400
        // and chartTop 10 give 0.75 and a y of 310.
        val normalizedValue = one - (value - one) / chartScale.maxValue()
        val progress = chartState.progress
        val y = normalizedValue * chartState.chartHeight + chartState.chartTop
        // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
        val start = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        // The line starts at x 0 and ends at the chart width scaled by progress, with the same y
        // at both ends.
        val end = ((progress.d() * chartState.chartWidth).toRawBits().toLong() shl 32) or
            (y.toRawBits().toLong() and 0xffffffffL)
        val strokeWidth = progress.d() * drawScope.P1(2f)
        // The line uses the minimum taken over chartState.barAlphas; minOf throws on an empty
        // collection.
        val minAlpha = chartState.barAlphas.minOf { it.d() }
        DrawLayoutDirectionKt.drawDirectionalLine(
            drawScope,
            lineColor,
            start,
            end,
            strokeWidth,
            null,
            minAlpha,
            layoutDirection,
            432
        )
    }
}
