/*
 * Graphics layer block that applies startScale to both axes and uses endScale as the layer's
 * alpha.
 */
package aisummary

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsScaleLayer(
    private val startScale: Float,
    private val endScale: Float
) : ((GraphicsLayerScope) -> Unit) {
    override fun invoke(layer: GraphicsLayerScope) = with(layer) {
        scaleX = startScale
        scaleY = startScale
        alpha = endScale
    }
}
