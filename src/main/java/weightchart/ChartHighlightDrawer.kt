/*
 * Highlights the selected bar with a vertical line and, when that day has a value, a marker. The
 * line's alpha follows tooltipAnimatable, so it fades with the tooltip. Nothing is drawn while
 * selectedBar is null.
 */
package weightchart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.draw.drawLineWithLayoutDirection
import app.events3.WeightChartData
import app.statschart.ChartState

class ChartHighlightDrawer(
	private val chartData: WeightChartData,
	private val lineColor: Color,
	private val highlightColor: Color,
	private val pointColor: Color,
	private val layoutDirection: LayoutDirection
) : Function2<DrawScope, ChartState, Unit> {
	override fun invoke(drawScope: DrawScope, chartState: ChartState) {
		// The width is split into 28 equal slots. For example, a chartWidth of 280 gives slots 10
		// wide.
		val barWidth = chartState.chartWidth / 28f
		chartState.selectedBar?.let { selectedBar ->
			val index = selectedBar.toInt()
			val smallerBoundary = chartState.canvasSize.height - chartState.bottomOffset
			// This is the slot centre. With barWidth 10 and index 3, x = 5 + 30 = 35. The line
			// runs from the top of the canvas down to canvasSize.height minus bottomOffset.
			val largerBoundary = barWidth / 2 + barWidth * index

			drawLineWithLayoutDirection(
				drawScope = drawScope,
				color = lineColor,
				start = Offset(largerBoundary, 0f),
				end = Offset(largerBoundary, smallerBoundary),
				width = with(drawScope) { 2.dp.toPx() },
				alpha = chartState.tooltipAnimatable.value.toFloat(),
				layoutDirection = layoutDirection
			)

			// Draw markers at the selected point
			if (chartData.weightValues[index] != 0f) {
				// Compared with ChartBarsDrawer, the two colours are swapped, so the selected
				// marker stands out from the unselected ones.
				drawPointMarkers(
					drawScope = drawScope,
					chartState = chartState,
					chartData = chartData,
					pointColor = highlightColor,
					highlightColor = pointColor,
					index = index
				)
			}
		}
	}
}
