/*
 * Configures a graphics layer: it calls offsetToCenter with the value from shapeState.c(),
 * cornerRadius and the layout direction, then sets the layer's alpha from alphaProvider.d().
 */
package app.heartrate

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

internal class GraphicsLayerLambda(
	val cornerRadius: Float,
	val layoutDirection: LayoutDirection,
	val alphaProvider: Animatable<Float, AnimationVector1D>,
	val shapeState: MutableFloatState
) : Function1<GraphicsLayerScope, Unit> {
	override fun invoke(layer: GraphicsLayerScope) {
    layer.offsetToCenter(shapeState.c(), cornerRadius, layoutDirection)
    layer.alpha = alphaProvider.d() as Float
  }
}
