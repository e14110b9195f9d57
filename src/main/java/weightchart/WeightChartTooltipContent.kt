/*
 * Builds the composable body for the weight chart's BoxWithConstraints: a section header that
 * fades with sizeState, and a tooltip whose position is applied through a graphics layer. The
 * returned lambda reads the box's maxWidth, the animated values and the horizontal step, so it
 * recomposes when those states change. The layer block is remembered, so it is rebuilt only when
 * its keys change.
 */
package weightchart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import charthandlers.WeightChartLambda
import scale.viewstate.WeightDisplayLambda
import app.events3.WeightChartData
import app.events3.WeightViewState

// Content of the chart's BoxWithConstraints: header plus the tooltip positioned by a graphics layer.
@Suppress("LongParameterList")
internal fun WeightChartTooltipContent(
    density: Density,
    chartStyle: WeightViewState,
    sizeState: Animatable<Float, AnimationVector1D>,
    layoutDirection: LayoutDirection,
    anchorState: Animatable<Float, AnimationVector1D>,
    tooltipStyle: WeightChartData,
    chartData: WeightChartLambda,
    layoutInfo: WeightDisplayLambda,
    horizontalScrollState: IntState,
    scrollState: MutableFloatState
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val chartWidthPx = density.run {
        // maxWidth is in dp, and density converts it to pixels; for example, 360.dp at density
        // 2.75 gives 990f.
        maxWidth.toPx()
    }
    SectionHeader(
        chartStyle.currentWeight, modifier = Modifier
            .alpha(sizeState.value)
            .padding(start = 20.dp, top = 17.dp)
    )
    val stepInt = horizontalScrollState.intValue
    ChartTooltip(tooltipStyle, stepInt, chartData,
        layoutInfo,
        Modifier
            .padding(top = 9.dp)
            .padding(horizontal = 10.dp)
            .testTag("weightChartTooltip")
            .graphicsLayer(
                remember(chartWidthPx, layoutDirection, anchorState) {
                    // The keys are the pixel width, the layout direction and the anchorState
                    // instance. scrollState is not a key, so a new scrollState instance alone does
                    // not rebuild the block.
                    ChartLabelOffsetLayer(
                        chartWidthPx,
                        layoutDirection,
                        anchorState,
                        scrollState
                    )
                }
            ))
}
