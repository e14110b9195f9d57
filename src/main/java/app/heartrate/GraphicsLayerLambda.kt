package app.heartrate

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.LayoutDirection
import app.events.c_2
import androidx.compose.runtime.MutableFloatState

internal class GraphicsLayerLambda(
	val cornerRadius: Float,
	val layoutDirection: LayoutDirection,
	val alphaProvider: c_2,
	val shapeState: MutableFloatState
) : Function1<GraphicsLayerScope, Unit> {
	/**
	 * Applies the offset first, then the alpha. Both are read from their providers every time this
	 * block runs.
	 */
	override fun invoke(layer: GraphicsLayerScope) {
    layer.offsetToCenter(shapeState.c(), cornerRadius, layoutDirection)
    layer.alpha = alphaProvider.d() as Float
  }
}
