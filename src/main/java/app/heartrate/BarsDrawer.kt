/*
 * Draws a min-to-max range bar for each entry of the chart data, scaled against the axis maximum
 * and driven by the chart state's alpha and height animations. On daily charts, bars whose maximum
 * reaches the today position also get a top-rounded overlay in the highlight colour. The class is
 * itself the draw callback and is invoked with a DrawScope and the current ChartState.
 */
package app.heartrate

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import statschart.ChartState
import statschart.computeBarRect

internal class BarsDrawer(
    private val chartData: ChartData,
    private val color: Color,
    private val todayPosition: Float,
    private val todayColor: Color,
    private val layoutDirection: LayoutDirection,
) : (DrawScope, ChartState) -> Unit {

    /**
     * Each bar is centred on the integer midpoint of min and max and reaches half the range above
     * and below it. With min 60, max 100, axis max 200 and chart height 400, the midpoint 80 maps
     * to 160 px up from the bottom and the half range 20 maps to 40 px. At full animation the bar
     * therefore spans topOffset + 200 to topOffset + 280.
     */
    override fun invoke(drawScope: DrawScope, chartState: ChartState): Unit = with(drawScope) {
        val size = chartData.barValues.size

        for (index in 0 until size) {
            val maxValue = chartData.barValues[index].second.rate
            val minValue = chartData.barValues[index].first.rate

            // The midpoint is computed in whole units before scaling
            val normalizedValue = ((maxValue + minValue) / 2).toFloat() / chartData.maxVerticalAxisValue
            val verticalCenter = chartState.chartHeight * normalizedValue

            val chartType = chartState.statsChartType
            // Alpha is tracked per bar, while a single height animatable is shared by all bars.
            val alphaAnimatable = chartState.barsAlphaAnimatables[index]
            val heightAnimatable = chartState.barsHeightAnimatable

            val top = chartState.topOffset + chartState.chartHeight - verticalCenter
            val barVerticalOffset = chartState.chartHeight * (((maxValue - minValue) / 2).toFloat() / chartData.maxVerticalAxisValue)
            // Scaling by the height animation makes the bar grow outward from its centre as the
            // value goes from 0 to 1.
            val barHeight = barVerticalOffset * heightAnimatable.value

            val bottom = top + barHeight
            val barRect = chartState.computeBarRect(index, top - barHeight, 4.dp.toPx(), chartState.size.width, bottom, chartType, layoutDirection)

            val path = Path()
            val cornerRadius = when (chartType) {
                StatsChartType.DAILY -> 2.dp.toPx()
                StatsChartType.WEEKLY -> 4.dp.toPx()
                else -> 2.dp.toPx()
            }

            path.addRoundRect(
                roundRect = RoundRect(
                    rect = barRect,
                    radiusX = cornerRadius,
                    radiusY = cornerRadius,
                )
            )

            drawPath(
                path = path,
                color = color,
                alpha = alphaAnimatable.value,
            )

            // The overlay starts at the bar's top and reaches down (maxValue + 1 - todayPosition)
            // axis units, also scaled by the height animation. With max 100, today position 90,
            // axis max 200 and chart height 400, it is 22 px tall.
            if ((maxValue >= todayPosition) && chartType == StatsChartType.DAILY) {
                val todayBarHeight = ((maxValue + 1 - todayPosition) / chartData.maxVerticalAxisValue) * chartState.chartHeight
                val todayBottom = heightAnimatable.value * todayBarHeight
                val todayBarRect = Rect(
                    left = barRect.left,
                    top = barRect.top,
                    right = barRect.right,
                    bottom = todayBottom + barRect.top,
                )

                // Only the top corners are rounded for the highlighted segment
                val todayPath = Path()
                todayPath.addRoundRect(
                    RoundRect(
                        rect = todayBarRect,
                        topLeft = CornerRadius(cornerRadius, cornerRadius),
                        topRight = CornerRadius(cornerRadius, cornerRadius),
                    ),
                )

                drawPath(
                    path = todayPath,
                    color = todayColor,
                    alpha = alphaAnimatable.value,
                )
            }
        }
    }
}
