/*
 * A graphics-layer block that passes scale multiplied by factor to e0, and transformOrigin to P,
 * on the scope it is invoked with.
 */
package app.trainings.completed

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerConfig(
    private val scale: Float,
    private val factor: Int,
    private val transformOrigin: Long
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.e0(scale * factor)
        scope.P(transformOrigin)
    }
}
