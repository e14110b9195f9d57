/*
 * Graphics layer block that reads alpha from the provider each time the block runs.
 */
package app.challenges.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaLambda(private val alphaProvider: () -> Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaProvider()
    }
}
