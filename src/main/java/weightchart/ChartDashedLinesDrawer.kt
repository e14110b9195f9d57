/*
 * Draws a 1dp dashed horizontal line across the full chart width at the target weight. The line is
 * drawn twice at the same height: first in secondColor, then in firstColor, which is drawn last
 * and so lies on top. The weight is mapped linearly from the vertical axis range onto the chart
 * height. Y grows downward, so larger weights land higher on the chart.
 */
package weightchart

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.compose.draw.drawLineWithLayoutDirection
import app.events3.WeightChartData
import app.events3.WeightViewState
import app.statschart.ChartState

class ChartDashedLinesDrawer(
    private val thresholdData: WeightViewState,
    private val chartData: WeightChartData,
    private val firstColor: Color,
    private val secondColor: Color
) : (DrawScope, ChartState) -> Unit {

    override fun invoke(drawScope: DrawScope, chartState: ChartState) {
        // Draw a dashed horizontal line at the target weight, once in each color
        run {
            val weight = thresholdData.targetWeight
            drawDashedLine(
                weight = weight,
                minimum = chartData.minVerticalAxisValue,
                maximum = chartData.maxVerticalAxisValue,
                color = secondColor,
                chartState = chartState,
                drawScope = drawScope
            )
        }
        run {
            val weight = thresholdData.targetWeight
            drawDashedLine(
                weight = weight,
                minimum = chartData.minVerticalAxisValue,
                maximum = chartData.maxVerticalAxisValue,
                color = firstColor,
                chartState = chartState,
                drawScope = drawScope
            )
        }
    }

    private fun drawDashedLine(
        weight: Float,
        minimum: Int,
        maximum: Int,
        color: Color,
        chartState: ChartState,
        drawScope: DrawScope
    ) {
        // y = chartHeight + topOffset − (weight − minimum) / (maximum − minimum) × chartHeight.
        // For example, with minimum 60, maximum 80, weight 70, chartHeight 200 and topOffset 10,
        // the fraction is 0.5, so y = 210 − 100 = 110. The weight is not clamped, so a value
        // outside the range puts the line outside the plot area. The dash pattern is 4dp drawn,
        // then 4dp gap, starting at phase 0.
        drawLineWithLayoutDirection(
            drawScope = drawScope,
            color = color,
            start = Offset(0F, chartState.chartHeight + chartState.topOffset - ((weight - minimum) / (maximum - minimum) * chartState.chartHeight)),
            end = Offset(chartState.chartWidth, chartState.chartHeight + chartState.topOffset - ((weight - minimum) / (maximum - minimum) * chartState.chartHeight)),
            width = with(drawScope) { 1.dp.toPx() },
            pathEffect = DashPathEffect(floatArrayOf(with(drawScope) { 4.dp.toPx() }, with(drawScope) { 4.dp.toPx() }), 0F).asComposePathEffect()
        )

    }
}
