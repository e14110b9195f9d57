/*
 * Sets a graphics layer's alpha from a Float State, reading the value each time the layer block
 * runs.
 */
package app.workout.controls

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaLayerBlock(
    val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(
        graphicsLayer: GraphicsLayerScope,
    ) {
        graphicsLayer.alpha = alphaState.value
    }
}
