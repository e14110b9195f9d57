/*
 * Draws the chart into a DrawScope, taking all geometry and labels from ChartState. It draws solid
 * horizontal grid lines, one per vertical-axis value, then dashed vertical lines at the column
 * edges. Next come the column labels along the bottom and the row labels to the right of the
 * chart. Last, it calls the five layer lambdas in a fixed order and publishes the Rect returned by
 * the exceeded layer through selectionState.
 */
package app.statschart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.draw.drawLineWithLayoutDirection
import app.compose.draw.drawTextWithLayoutDirection
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType

internal class ChartCanvasDrawer(
    val state: ChartState,
    val lineColor: Color,
    val layoutDirection: LayoutDirection,
    val labelColor: Color,
    val textStyle: TextStyle,
    val drawBarsLayer: DrawScope.(ChartState) -> Unit,
    val drawTooltipLayer: DrawScope.(ChartState) -> Unit,
    val drawHeaderLayer: DrawScope.(ChartState) -> Unit,
    val drawSelectionLayer: DrawScope.(ChartState) -> Unit,
    val drawExceededLayer: DrawScope.(ChartState) -> Rect,
    val selectionState: MutableState<Rect>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val textMeasurer = state.textMeasurer
        val verticalAxisValues = state.verticalAxisValues
        val horizontalAxisValues = state.horizontalAxisValues
        val columnWidth = state.columnWidth
        val chartSize = state.size
        val rowHeight = state.rowHeight
        val topOffset = state.topOffset
        with(drawScope) {

            //grid vertical
            verticalAxisValues.forEachIndexed { index, _ ->
                val y = topOffset + index * rowHeight
                // Each row line sits at topOffset + index * rowHeight, so with topOffset 10 and
                // rowHeight 40, index 2 gives y = 90. The line stops rightOffset short of the full
                // width.
                drawLineWithLayoutDirection(
                    color = lineColor,
                    start = Offset(x = 0.0f, y = y),
                    end = Offset(x = chartSize.width - state.rightOffset, y = y),
                    strokeWidth = 1.dp.toPx(),
                    layoutDirection = layoutDirection,
                )
            }

            //grid horizontal
            repeat(horizontalAxisValues.size + 1) { index ->
                val x = index * columnWidth
                // There is one more line than there are labels, so both outer edges get a line: 7
                // columns give 8 lines, from x = 0 to x = 7 * columnWidth. The dash is 4dp on and
                // 4dp off, starting 2dp into the pattern.
                drawLineWithLayoutDirection(
                    color = lineColor,
                    start = Offset(x = x, y = topOffset),
                    end = Offset(x = x, y = chartSize.height),
                    strokeWidth = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 2.dp.toPx()),
                    layoutDirection = layoutDirection,
                )
            }

            val verticalLabels = verticalAxisValues.map { value ->
                textMeasurer.measure(
                    text = value,
                    style = textStyle,
                )
            }

            val horizontalLabels = horizontalAxisValues.map { value ->
                textMeasurer.measure(
                    text = value,
                    style = textStyle,
                )
            }
            //horizontal labels
            horizontalLabels.forEachIndexed { i, layoutResult ->
                val layoutResultWidth = layoutResult.size.width
                // DAILY and FOUR_WEEKS right-align the label in its column with a 4dp inset, and
                // WEEKLY centres it. With columnWidth 50 and a label 20 wide, WEEKLY gives an
                // offset of 15 and the others give 30 minus 4dp.
                val leftOffset = when (state.statsChartType) {
                    StatsChartType.DAILY -> columnWidth - layoutResultWidth - 4.dp.toPx()
                    StatsChartType.WEEKLY -> (columnWidth - layoutResultWidth) / 2f
                    StatsChartType.FOUR_WEEKS -> columnWidth - layoutResultWidth - 4.dp.toPx()
                }
                val x = i * columnWidth + leftOffset
                // This keeps the bottom of each label 4dp above the bottom of the canvas.
                val y = chartSize.height - layoutResult.size.height - 4.dp.toPx()
                drawTextWithLayoutDirection(
                    textLayoutResult = layoutResult,
                    color = labelColor,
                    topLeft = Offset(x = x, y = y),
                    layoutDirection = layoutDirection,
                )
            }

            //vertical labels
            verticalLabels.forEachIndexed { index, layoutResult ->
                val maxLabel = verticalLabels.last().size.height
                // Row labels start 4dp to the right of chartWidth.
                val rightX = state.chartWidth + 4.dp.toPx()
                val centerY = index * rowHeight + topOffset - maxLabel / 2f
                drawTextWithLayoutDirection(
                    textLayoutResult = layoutResult,
                    color = labelColor,
                    topLeft = Offset(x = rightX, y = centerY),
                    layoutDirection = layoutDirection,
                )
            }
            // Later layers paint over earlier ones, so bars lie beneath the tooltip, header,
            // selection and exceeded layers.
            drawBarsLayer(state)
            drawTooltipLayer(state)
            drawHeaderLayer(state)
            drawSelectionLayer(state)
            val rect = drawExceededLayer(state)
            // The Rect from the exceeded layer is written into the MutableState on every draw
            // pass.
            selectionState.value = rect
        }
    }
}
