/*
 * Draws a vertical line from the top of the chart down to the top of the selected bar, faded by
 * the tooltip animatable. Nothing is drawn when ChartState has no selected bar. Unlike the bars,
 * the height here does not follow the bar height animation.
 */
package sleep.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.statschart.ChartState
import charts.drawLineWithLayoutDirection
import sleep.dashboard.WeeklySleepScoreData

internal class StatsChartLineDrawer(
    private val chartData: WeeklySleepScoreData,
    private val lineColor: Color,
    private val layoutDirection: LayoutDirection
) : (DrawScope, ChartState) -> Unit {
    override fun invoke(drawScope: DrawScope, chartState: ChartState) {
        chartState.selectedBar?.let { selectedBar ->
            val barValue = chartData.values[selectedBar.toInt()].toFloat()
            val heightRatio = barValue / 100f
            val chartHeight = chartState.chartHeight
            val barHeight = chartHeight * heightRatio
            val bottomOffset = chartState.bottomOffset
            val chartHeightPixels = chartState.size.height
            // Y is measured up from the bottom: size height 300, bottomOffset 20, chartHeight 200
            // and a score of 50 give 300 - 20 - 100 = 180 px.
            val lineStartY = chartHeightPixels - bottomOffset - barHeight
            val estimatedWidthPixels = chartState.columnWidth
            val offsetToSelectedBar = estimatedWidthPixels / 2f
            val positionOfColumn = selectedBar.toInt() * estimatedWidthPixels
            // X is the middle of the selected column: with columnWidth 40, bar 2 gives 2 * 40 + 20
            // = 100 px, before drawLineWithLayoutDirection handles the direction.
            val lineStartX = offsetToSelectedBar + positionOfColumn
            val start = Offset(lineStartX, 0f)
            val end = Offset(lineStartX, lineStartY)
            val strokeWidth = drawScope.run { 2.dp.toPx() }
            val alpha = chartState.tooltipAnimatable.value
            drawLineWithLayoutDirection(
                drawScope = drawScope,
                color = lineColor,
                start = start,
                end = end,
                strokeWidth = strokeWidth,
                alpha = alpha,
                layoutDirection = layoutDirection
            )
        }
    }
}
