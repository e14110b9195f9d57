/*
 * Applies one animated value as a uniform scale: each call copies the Animatable's current value
 * into both scaleX and scaleY.
 */
package app.pelvalor

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerScale(
    private val animatable: Animatable<Float, AnimationVector1D>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = animatable.value
        // Using the same value on both axes keeps the aspect ratio.
        graphicsLayerScope.scaleY = animatable.value
    }

}
