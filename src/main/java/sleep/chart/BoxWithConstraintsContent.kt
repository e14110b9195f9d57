/*
 * Draws the average sleep score card, faded by cardAnimatable, and a day score label when there
 * are scores. The label is pinned to the bottom-start of the enclosing BoxWithConstraints. The
 * class serves as the composable content lambda of that box. Each recomposition rereads the card
 * animatable and tooltipState, while the label's offset and alpha are applied later at
 * graphics-layer time by GraphicsLayerBlock.
 */
package sleep.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import sleep.dashboard.DashboardState
import sleep.dashboard.WeeklySleepScoreData
import androidx.compose.ui.Alignment

internal class BoxWithConstraintsContent(
    private val tooltipData: WeeklySleepScoreData,
    private val cardAnimatable: Animatable<Float, AnimationVector1D>,
    private val tooltipContent: () -> Unit,
    private val density: Density,
    private val tooltipStyle: DashboardState.Available,
    private val layoutDirection: LayoutDirection,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val tooltipState: IntState,
    private val graphicsState: FloatState
) : @Composable (BoxWithConstraintsScope.() -> Unit) {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Reading the animatable's value during composition makes this content recompose on every
        // animation frame, so the card alpha follows the animation.
        val cardProgress = cardAnimatable.value
        AverageSleepScoreCard(
            chartData = tooltipData,
            modifier = Modifier.alpha(cardProgress),
            onTooltipClick = tooltipContent
        )
        // With no scores there is nothing to label, and tooltipState.intValue is passed to
        // DayScoreLabel as an index into these values.
        if (tooltipData.values.isNotEmpty()) {
            val constraintPx = with(density) { scope.h().toPx() }
            val xOffset = tooltipState.intValue
            val tooltipModifier = with(scope) {
                Modifier
                    .testTag("sleepScoreTooltip")
                    .align(Alignment.BottomStart)
            }
            // The block is rebuilt only when the pixel value, the direction or the alpha
            // animatable changes. graphicsState is read inside the layer block, so its changes
            // move the label without recomposing here.
            val graphicsLayerBlock = remember(constraintPx, layoutDirection, alphaAnimatable) {
                GraphicsLayerBlock(
                    startOffset = constraintPx,
                    layoutDirection = layoutDirection,
                    alphaAnimatable = alphaAnimatable,
                    rowState = graphicsState
                )
            }

            DayScoreLabel(
                style = tooltipStyle,
                data = tooltipData,
                index = xOffset,
                modifier = tooltipModifier.graphicsLayer(graphicsLayerBlock)
            )
        }
    }
}
