/*
 * Draws the stress bar chart into a Compose DrawScope: four solid horizontal guide lines, then
 * five dashed vertical lines at quarter widths, then one gradient bar with rounded top corners for
 * each positive value. The guide lines, the gradient and the bars all use the effective height,
 * which is the full height minus the top and bottom padding. The whole drawing is shifted down by
 * the bottom padding. Bar heights scale with the current animation progress, so each redraw during
 * the animation grows the bars. In right-to-left layouts, bars fill from the right edge.
 */
package stress2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

private class StressChartDrawer(
    private val startColor: Color,
    private val firstMidColor: Color,
    private val secondMidColor: Color,
    private val endColor: Color,
    private val lineColor: Color,
    private val stressLevels: List<BarData>,
    private val animationProgress: Animatable<Float, AnimationVector1D>,
    private val layoutDirection: LayoutDirection
) : (DrawScope) -> Unit {
    /**
     * Used as a draw lambda; animationProgress.value is read again on every call.
     */
    override fun invoke(scope: DrawScope) {
        scope.draw()
    }

    private fun DrawScope.draw() {
        val chartWidth = size.width
        val chartHeight = size.height
        val topPadding = TOP_PADDING.toPx()
        val bottomPadding = BOTTOM_PADDING.toPx()
        // The top padding only shrinks this height and is never used as an offset, so after the
        // shift the bars span from bottomPadding down to chartHeight - topPadding.
        val effectiveChartHeight = chartHeight - topPadding - bottomPadding

        // All bars share this one brush, so a bar's colours depend on its absolute y: a short bar
        // shows only the colours near endColor. Clamp repeats the edge colours outside
        // 0..effectiveChartHeight.
        val verticalGradient = Brush.verticalGradient(
            colorStops = *arrayOf(
                0f to startColor,
                0.33f to firstMidColor,
                0.66f to secondMidColor,
                1.0f to endColor
            ),
            startY = 0f,
            endY = effectiveChartHeight,
            tileMode = TileMode.Clamp
        )

        // Dashes are 10 px on, then 10 px off.
        val pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)

        // The whole chart is shifted down by the bottom padding
        withTransform({ translate(top = bottomPadding) }) {
            // Draw horizontal solid lines at 100, 66, 33 and 0
            drawLine(color = lineColor, start = Offset(0f, 0f), end = Offset(chartWidth, 0f), strokeWidth = 2f)
            listOf(0.33f, 0.66f).forEach {
                // Y grows downward, so fraction 0.33 lands 0.67 of the way down; for example, a
                // height of 300 gives y = 201.
                val y = effectiveChartHeight - (it * effectiveChartHeight)
                drawLine(color = lineColor, start = Offset(0f, y), end = Offset(chartWidth, y), strokeWidth = 2f)
            }
            drawLine(color = lineColor, start = Offset(0f, effectiveChartHeight), end = Offset(chartWidth, effectiveChartHeight), strokeWidth = 2f)

            // Draw vertical dashed lines at each quarter of the chart width
            listOf(0f, 0.25f, 0.5f, 0.75f, 1f).forEach {
                val x = chartWidth * it
                // In the shifted space these lines end at chartHeight - bottomPadding, which is
                // the bottom edge of the canvas.
                drawLine(color = lineColor, start = Offset(x, 0f), end = Offset(x, chartHeight - bottomPadding), strokeWidth = 2f, pathEffect = pathEffect)
            }

            // Drawing bars with rounded tops
            val barWidth = chartWidth / (24 * 4)
            // The width is split into 96 equal slots; a width of 480 px gives 5 px slots. Each bar
            // starts 15% into its slot and is 70% of the slot wide.
            val spaceBetweenBars = barWidth * 0.15f
            val cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())

            // The index picks the slot, so a skipped value of zero or less still leaves its slot
            // empty.
            stressLevels.forEachIndexed { index, barData ->
                if (barData.value <= 0) return@forEachIndexed
                // In RTL, index 0 takes the rightmost slot; with 5 px slots, it starts at
                // chartWidth - 5 + 0.75.
                val barX = if(layoutDirection == LayoutDirection.Rtl){
                    (chartWidth - (index + 1) * barWidth) + spaceBetweenBars
                } else {
                    (index * barWidth) + spaceBetweenBars
                }
                // The value is read as a percent of the effective height, scaled by progress;
                // value 50 with height 300 and progress 0.5 gives 75 px.
                val barHeight = (barData.value / 100f) * effectiveChartHeight * animationProgress.value

                // Only the top corners are rounded, so each bar sits flat on the bottom line at
                // effectiveChartHeight.
                val barPath = Path().apply {
                    addRoundRect(RoundRect(
                        rect = Rect(Offset(barX, effectiveChartHeight - barHeight), Size(barWidth * 0.7f, barHeight)),
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = CornerRadius.Zero,
                        bottomLeft = CornerRadius.Zero
                    ))
                }

                drawPath(path = barPath, brush = verticalGradient)
            }
        }
    }
}
