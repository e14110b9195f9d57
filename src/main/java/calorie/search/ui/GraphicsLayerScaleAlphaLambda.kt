package calorie.search.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.animation.core.Animatable

public class GraphicsLayerScaleAlphaLambda(
    private val scale: Animatable,
    private val alpha: Animatable,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.apply {
            scaleX = scale.value
            scaleY = scale.value
            // Inside apply, plain alpha would mean the scope's own property, so the capture needs
            // qualifying.
            alpha = this@GraphicsLayerScaleAlphaLambda.alpha.value
        }
    }
}
