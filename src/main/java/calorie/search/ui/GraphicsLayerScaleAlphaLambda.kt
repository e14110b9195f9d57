/*
 * Graphics layer block that applies one Animatable's value as uniform scale and another's as
 * alpha.
 */
package calorie.search.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

public class GraphicsLayerScaleAlphaLambda(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            scaleX = scale.value
            scaleY = scale.value
            // The qualified this reads the class field, because a plain alpha would mean the
            // scope's own property.
            alpha = this@GraphicsLayerScaleAlphaLambda.alpha.value
        }
    }
}
