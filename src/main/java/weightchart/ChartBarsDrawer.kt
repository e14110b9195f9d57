/*
 * Draws the weight series as one polyline through every non-zero value, then a marker on each of
 * those points. Zero values are skipped, so the line joins the neighbouring points directly
 * instead of dropping to the baseline. Point positions come from computePointOffset and markers
 * from drawPointMarkers, both fed the same ChartState. The class is used as a plain function of
 * the draw scope and chart state.
 */
package weightchart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.events3.WeightChartData
import app.statschart.ChartState

class ChartBarsDrawer(
	private val chartData: WeightChartData,
	private val barColor: Color,
	private val highlightColor: Color,
	private val layoutDirection: LayoutDirection
) : (DrawScope, ChartState) -> Unit {

	override fun invoke(drawScope: DrawScope, chartState: ChartState) {
		// Draw a line connecting non-zero data points
		val points = chartData.weightValues
		val path = Path()
		points.forEachIndexed { index, value ->
			if (value != 0f) {
				val offset = computePointOffset(
					drawScope = drawScope,
					chartData = chartData,
					chartState = chartState,
					index = index,
					layoutDirection = layoutDirection
				)
				// The first kept point must start the path with moveTo; a lineTo on an empty
				// Compose path would draw from the origin.
				if (path.isEmpty) {
					path.moveTo(offset.x, offset.y)
				} else {
					path.lineTo(offset.x, offset.y)
				}
			}
		}
		// The path is stroked once, 2dp wide. The markers are drawn after it so that they sit on
		// top of the line.
		drawScope.drawPath(path, barColor, style = Stroke(width = with(drawScope) { 2.dp.toPx() }))

		// Draw markers for non-zero data points
		points.forEachIndexed { index, value ->
			if (value != 0f) {
				drawPointMarkers(
					drawScope = drawScope,
					chartState = chartState,
					chartData = chartData,
					pointColor = barColor,
					highlightColor = highlightColor,
					index = index
				)
			}
		}
	}
}
