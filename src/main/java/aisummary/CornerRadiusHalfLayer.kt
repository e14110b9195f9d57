/*
 * A graphics-layer block that reads the supplied number each time it runs, halves it as a Float
 * and passes the result to scope.r.
 */
package aisummary

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Unit

class CornerRadiusHalfLayer(
    private val alpha: () -> Number,
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(
        scope: GraphicsLayerScope
    ) {
        // For example, 24 gives 12f.
        val cornerRadius = alpha().toFloat() / 2f
        scope.r(cornerRadius)
    }
}
