/*
 * Holds the public bar-chart composable and two shared helpers. StatsChart hands its inputs to
 * StatsChartBoxContent and draws that content inside BoxWithConstraints. launchAnimations starts
 * the reset animations, and ResetSelectionEffect calls it when a selection is cleared.
 * computeBarRect turns a bar index into its canvas rectangle for daily or weekly layouts, mirrored
 * in RTL. JvmName fixes the generated facade class name as StatsChartKt.
 */
@file:JvmName("StatsChartKt")

package app.statschart

import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Parameters are renamed on the way through: drawChartBars becomes drawBars,
 * drawSelectedBarTooltip becomes drawTooltip, drawBarsOverlay becomes drawBarsVariant,
 * tooltipRenderer becomes drawTooltipVariant and drawAxisOverlay becomes drawAxis. Keep this
 * mapping in step when adding inputs.
 */
@Composable
fun StatsChart(
    statsChartType: StatsChartType,
    horizontalAxisValues: List<String>,
    verticalAxisValues: List<String>,
    selectable: Boolean,
    touchOffset: Offset?,
    highlightIndex: Int,
    isEmpty: Boolean,
    drawChartBars: DrawScope.(ChartState) -> Unit,
    drawSelectedBarTooltip: DrawScope.(ChartState) -> Unit,
    onSelectBar: (Int, Float) -> Unit,
    onUnselectBar: () -> Unit,
    tooltipAnimatable: Animatable<Float, AnimationVector1D>,
    headerAnimatable: Animatable<Float, AnimationVector1D>,
    modifier: Modifier = Modifier,
    onChartClick: () -> Unit = {},
    animate: Boolean = true,
    tooltipRenderer: (DrawScope.(ChartState) -> Rect?)? = NoOpTooltipRenderer,
    drawBarsOverlay: (DrawScope.(ChartState) -> Unit)? = NoOpChartDrawStep(),
    drawAxisOverlay: (DrawScope.(ChartState) -> Unit)? = NoOpChartDrawStepAlt(),
) {
    BoxWithConstraints(
        modifier = modifier,
        content = StatsChartBoxContent(
            statsChartType = statsChartType,
            animate = animate,
            verticalAxisValues = verticalAxisValues,
            horizontalAxisValues = horizontalAxisValues,
            tooltipAnimatable = tooltipAnimatable,
            headerAnimatable = headerAnimatable,
            onSelectBar = onSelectBar,
            onUnselectBar = onUnselectBar,
            drawAxis = drawAxisOverlay,
            drawBars = drawChartBars,
            drawTooltip = drawSelectedBarTooltip,
            drawBarsVariant = drawBarsOverlay,
            drawTooltipVariant = tooltipRenderer,
            selectable = selectable,
            touchOffset = touchOffset,
            onChartClick = onChartClick,
            isEmpty = isEmpty,
            highlightIndex = highlightIndex
        ).content
    )

}

/**
 * Returns right away, without waiting. Every coroutine it launches runs at the same time on the
 * caller's scope.
 */
internal fun launchAnimations(chartState: ChartState, scope: CoroutineScope) {
    // Each bar's alpha animates back to fully opaque with the chart's selection spec, one
    // coroutine per bar.
    chartState.barsAlphaAnimatables.forEach { animatable ->
        scope.launch {
            animatable.animateTo(1f, chartState.selectionAnimationSpec)
        }
    }
    // Each of these two animations gets the CoroutineScope of its own launched coroutine.
    scope.launch {
        HideSelectedBarAnimation2(chartState).invoke(this)
    }

    scope.launch {
        app.statschart.HideSelectedBarSecondAnimation(chartState).invoke(this)
    }
}

/**
 * Bars always run from the given top down to canvasHeight. Only the horizontal extent depends on
 * chart type and direction.
 */
internal fun ChartState.computeBarRect(
    index: Int,
    top: Float,
    startPadding: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    statsChartType: StatsChartType,
    layoutDirection: LayoutDirection
): Rect {
    // In RTL layouts the bar position is mirrored against the canvas width.
    return when (statsChartType) {
        // Daily bars are laid out at a step of barWidth + space from startPadding. For example,
        // with space 4, barWidth 10, startPadding 8 and index 2, LTR gives 36..46. RTL gives
        // 100-(28+8+10)=54 to 100-(28+8)=64 on a width-100 canvas, the mirror of 36..46.
        StatsChartType.DAILY -> {
            val startX = if (layoutDirection == LayoutDirection.Rtl) {
                canvasWidth - ((space + barWidth) * index + startPadding + barWidth)
            } else {
                startPadding + (space + barWidth) * index
            }
            val endX = if (layoutDirection == LayoutDirection.Rtl) {
                canvasWidth - ((barWidth + space) * index + startPadding)
            } else {
                startX + barWidth
            }
            Rect(startX, top, endX, canvasHeight)
        }

        // Weekly and four-week bars are centred in equal columns. For example, with columnWidth
        // 30, barWidth 10 and index 1, columnOffset=(30-10)/2+30=40, so LTR gives 40..50. RTL on
        // width 100 gives 100-(10+40)=50 to 60.
        StatsChartType.WEEKLY, StatsChartType.FOUR_WEEKS -> {
            val barWidth = this.barWidth
            val columnWidth = this.columnWidth
            val columnOffset =
                (columnWidth - barWidth) / 2 + index * columnWidth
            val startX = if (layoutDirection == LayoutDirection.Rtl) {
                canvasWidth - ((barWidth + columnOffset))
            } else {
                columnOffset
            }
            Rect(startX, top, startX + barWidth, canvasHeight)
        }
    }


}
