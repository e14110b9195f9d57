/*
 * Graphics-layer block that positions a label with offsetToCenter, using the row state value, the
 * start offset and the layout direction, and sets the layer alpha from the animatable. Both values
 * are read at layer time, so changes redraw the layer without recomposition.
 */
package sleep.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import layout2.offsetToCenter

internal class GraphicsLayerBlock(
    private val startOffset: Float,
    private val layoutDirection: LayoutDirection,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val rowState: FloatState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.offsetToCenter(rowState.floatValue, startOffset, layoutDirection)
        scope.alpha = alphaAnimatable.value
    }
}
