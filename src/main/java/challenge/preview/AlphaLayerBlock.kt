package challenge.preview

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.compose.scope.r4_2

/**
 * Reads alphaState each time the layer block runs, not when the block is created.
 */
class AlphaLayerBlock(private val alphaState: r4_2<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.f(alphaState.value)
    }
}
