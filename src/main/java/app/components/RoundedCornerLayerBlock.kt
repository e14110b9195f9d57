package app.components

import androidx.compose.ui.graphics.GraphicsLayerScope

// Shifts the layer by half of the provided value.
class RoundedCornerLayerBlock(private val sizeProvider: () -> Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        // Example: sizeProvider() returning 40 moves the layer down 20 pixels.
        scope.apply { translationY = sizeProvider() / 2f }
    }
}
