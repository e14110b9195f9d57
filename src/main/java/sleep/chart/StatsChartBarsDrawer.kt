/*
 * Draws each weekly sleep score as a rounded bar in the color given. Bar height scales with the
 * shared height animatable in ChartState, and opacity comes from a per-bar alpha animatable. Bar
 * geometry comes from computeBarRect, which receives the index, a 4 dp margin, the top and bottom
 * edges, the chart width, the chart type and the layout direction.
 */
package sleep.chart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.statschart.ChartState
import app.statschart.computeBarRect
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import sleep.dashboard.WeeklySleepScoreData

internal class StatsChartBarsDrawer(
    private val chartData: WeeklySleepScoreData,
    private val barColor: Color,
    private val layoutDirection: LayoutDirection
) : (DrawScope, ChartState) -> Unit {
    override fun invoke(drawScope: DrawScope, chartState: ChartState) {
        val size = chartData.values.size
        repeat(size) { index ->
            val value = chartData.values[index]
            // Scores are treated as percentages: a value of 75 on a 200 px chart at full animation
            // gives a 150 px bar.
            val heightRatio = value.toFloat() / 100f
            val chartHeight = chartState.chartHeight
            with(chartState) {
                val barHeight = chartHeight * heightRatio * barsHeightAnimatable.value
                // The bar bottom sits at chartHeight + topOffset, so the top is that minus
                // barHeight: with topOffset 20, a 150 px bar spans from 70 to 220.
                val topMargin = chartHeight + topOffset - barHeight
                val bar = computeBarRect(
                    index = index,
                    margin = drawScope.run { 4.dp.toPx() },
                    topMargin = topMargin,
                    bottomMargin = chartHeight + topOffset,
                    chartWidth = this.size.width,
                    type = statsChartType,
                    layoutDirection = layoutDirection
                )
                // WEEKLY bars get 4 dp corners, while DAILY and FOUR_WEEKS bars get 2 dp.
                val cornerRadiusPixels = when (statsChartType) {
                    StatsChartType.DAILY -> drawScope.run { 2.dp.toPx() }
                    StatsChartType.WEEKLY -> drawScope.run { 4.dp.toPx() }
                    StatsChartType.FOUR_WEEKS -> drawScope.run { 2.dp.toPx() }
                }
                val path = Path()
                        .apply {
                            addRoundRect(
                                q3.i_2.c(
                                    bar,
                                    CornerRadius(cornerRadiusPixels, cornerRadiusPixels),
                                    CornerRadius(cornerRadiusPixels, cornerRadiusPixels)
                                )
                            )
                        }
                // barsAlphaAnimatables is indexed per bar, so it needs at least as many entries as
                // chartData.values.
                val alpha = barsAlphaAnimatables[index].value
                drawScope.drawPath(
                    path = path,
                    color = barColor,
                    alpha = alpha
                )
            }
        }
    }
}
