/*
 * Shifts a graphics layer vertically by a fixed pixel offset; positive values move it down.
 */
package app.camera

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerOffset(val offset: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offset
    }
}
