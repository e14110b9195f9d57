/*
 * Holds one snapshot of chart inputs: canvas size, chart type, axis labels, layout measures, the
 * selected bar, animation handles and the text measurer. The drawer and its layer lambdas read
 * this snapshot. Since copy() is shallow, copies of a state share the same Animatable instances.
 */
package app.statschart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextMeasurer
import com.jalvivo.obvibex.featurecommonui.charts.StatsChartType
import androidx.compose.animation.core.TweenSpec

data class ChartState(
    val size: Size,
    val statsChartType: StatsChartType,
    val horizontalAxisValues: List<String>,
    val verticalAxisValues: List<String>,
    val topOffset: Float,
    val rightOffset: Float,
    val bottomOffset: Float,
    val chartHeight: Float,
    val chartWidth: Float,
    val barWidth: Float,
    val rowHeight: Float,
    val columnWidth: Float,
    val space: Float,
    val selectedBar: Int?,
    val barsHeightAnimatable: Animatable<Float, AnimationVector1D>,
    val barsAlphaAnimatables: List<Animatable<Float, AnimationVector1D>>,
    val tooltipAnimatable: Animatable<Float, AnimationVector1D>,
    val headerAnimatable: Animatable<Float, AnimationVector1D>,
    val exceededTooltipAnimatable: Animatable<Float, AnimationVector1D>,
    val selectionAnimationSpec: TweenSpec<Float>,
    val textMeasurer: TextMeasurer,
    val isExceededTooltipShouldShow: Boolean,
) {
    // The names the scale's weight chart (weightchart.ScaleWeightComponents) reads.
    val top: Float get() = topOffset
    /**
     * These aliases return chartHeight and chartWidth, not the canvas size.
     */
    val height: Float get() = chartHeight
    val width: Float get() = chartWidth

    /** [size] packed as ChartSelectionHandler (Java) reads it: width in the high 32 bits, height in the low. */
    val packedSize: Long
        get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
