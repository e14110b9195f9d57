/*
 * Sets a graphics layer's alpha from a float state, reading the state each time the layer block
 * runs.
 */
package trainings.collection

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class AlphaGraphicsLayerBlock(
    private val alpha: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alpha.value
    }
}
