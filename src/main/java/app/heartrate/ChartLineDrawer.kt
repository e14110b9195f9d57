/*
 * While a bar is selected, draws a vertical guide through it as two lines: one from the top of the
 * canvas down to the bar's maximum, and one from the bar's lower edge down to the bottom offset,
 * so the bar itself stays uncovered. Both lines fade with the tooltip animation and are drawn
 * through a helper that takes the layout direction.
 */
package app.heartrate

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import drawing.drawLineWithLayoutDirection
import statschart.ChartState

internal class ChartLineDrawer(
    private val chartType: ChartType,
    private val chartData: ChartData,
    private val color: Color,
    private val layoutDirection: LayoutDirection,
) : (DrawScope, ChartState) -> Unit {

    override fun invoke(drawScope: DrawScope, chartState: ChartState): Unit = with(drawScope) {
        val index = chartState.selectedBar
        val tooltipAnimatable = chartState.tooltipAnimatable
        val bottomOffset = chartState.bottomOffset
        val height = chartState.size.height
        val chartHeight = chartState.chartHeight
        // When no bar is selected, nothing is drawn.
        if (index != null) {
            val maxVerticalAxisValue = chartData.maxVerticalAxisValue
            // A zero axis maximum would divide by zero, so in that case the maximum's height falls
            // back to 0.
            val barHeight = if (maxVerticalAxisValue > 0) {
                chartHeight * (chartData.barValues[index].second.rate.toFloat() / maxVerticalAxisValue)
            } else {
                0f
            }
            // The x position is the centre of the selected bar. Daily bars start 4 dp in and step
            // by bar width plus spacing, so at 1x density, index 2 with width 10 px and spacing 6
            // px sits at 4 + 32 + 5 = 41 px. Weekly bars sit in the middle of equal columns.
            val left = when (chartType) {
                ChartType.DAILY -> {
                    val extraSpace = 4.dp.toPx()
                    extraSpace + (index * (chartState.barWidth + chartState.space)) + (chartState.barWidth / 2f)
                }
                ChartType.WEEKLY -> {
                    (index * chartState.columnWidth) + (chartState.columnWidth / 2f)
                }
            }
            val top = height - bottomOffset - barHeight
            // The midpoint is computed in whole units before scaling
            val barPosition = ((chartData.barValues[index].second.rate + chartData.barValues[index].first.rate) / 2).toFloat()
            val verticalCenter = chartHeight * (barPosition / chartData.maxVerticalAxisValue)
            val top1 = chartState.topOffset + chartHeight - verticalCenter
            val barVerticalOffset = chartHeight * (((chartData.barValues[index].second.rate - chartData.barValues[index].first.rate) / 2).toFloat() / chartData.maxVerticalAxisValue)
            // As in the bar drawing, this is the midpoint plus half the range, which gives the
            // bar's lower edge, but here the height animation is not applied.
            val bottom1 = top1 + barVerticalOffset
            val bottom = height - bottomOffset

            drawLineWithLayoutDirection(
                color = color,
                start = Offset(left, 0f),
                end = Offset(left, top),
                strokeWidth = 2.dp.toPx(),
                layoutDirection = layoutDirection,
                alpha = tooltipAnimatable.value,
            )
            drawLineWithLayoutDirection(
                color = color,
                start = Offset(left, bottom1),
                end = Offset(left, bottom),
                strokeWidth = 2.dp.toPx(),
                layoutDirection = layoutDirection,
                alpha = tooltipAnimatable.value,
            )
        }
    }
}
