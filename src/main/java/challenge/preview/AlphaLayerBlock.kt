/*
 * Copies the current value of alphaState into the graphics layer's alpha each time the layer block
 * runs.
 */
package challenge.preview

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

class AlphaLayerBlock(private val alphaState: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alphaState.value
    }
}
