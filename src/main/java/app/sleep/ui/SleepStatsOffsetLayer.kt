/*
 * Places a graphics layer horizontally at the indicator's x offset, keeping it within the
 * container, mirroring it for right-to-left layouts and fading it with progress.
 */
package app.sleep.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max

internal class SleepStatsOffsetLayer(
    private val containerWidth: Float,
    private val layoutDirection: LayoutDirection,
    private val progress: Animatable<Float, *>,
    private val indicatorSize: FloatState
) : (GraphicsLayerScope) -> Unit{
    override fun invoke(graphicsLayer: GraphicsLayerScope) = with(graphicsLayer) {
        val graphicsLayerWidth = size.width
        val innerPadding = 14.dp.toPx()

        val minOffset = ((containerWidth - graphicsLayerWidth) / 2).coerceIn(0f,innerPadding)
        // The max() keeps the upper bound at or above minOffset, so coerceIn does not throw when
        // the layer is wider than the container. Example: container 300, layer 100 and padding 14
        // give minOffset 14, and an indicator at 250 gives 214, clamped to 186.
        val graphicsLayerOffsetX = (innerPadding + (indicatorSize.floatValue - graphicsLayerWidth / 2)).coerceIn(
            minOffset,
            (max(containerWidth - graphicsLayerWidth - minOffset,minOffset))
        )

        // translationX is applied in absolute pixels, so for RTL the offset is negated.
        translationX = if (layoutDirection == LayoutDirection.Ltr) {
            graphicsLayerOffsetX
        } else {
            graphicsLayerOffsetX * -1
        }
        alpha = progress.value
    }
}
