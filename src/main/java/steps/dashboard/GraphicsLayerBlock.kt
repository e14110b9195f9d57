/*
 * Configures a graphics layer: it hands the layer, the result of shape.c(), the elevation and the
 * layout direction to BoxOffsets.applyOffsets, then sets the layer's alpha from alphaState.d()
 * converted to Float.
 */
package steps.dashboard

import androidx.compose.ui.unit.LayoutDirection
import layout2.BoxOffsets
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.MutableFloatState

class GraphicsLayerBlock(
    @JvmField val elevation: Float,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val alphaState: Animatable<*, *>,
    @JvmField val shape: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        BoxOffsets.applyOffsets(
            graphicsLayer,
            shape.c(),
            elevation,
            layoutDirection
        )
        graphicsLayer.alpha = (alphaState.d() as Number).toFloat()
    }
}
