package aisummary

import app.util3.s0_2
import kotlin.Unit

class GraphicsLayerHalfCorner(
    private val alpha: () -> Number,
) : (s0_2) -> Unit {
    override operator fun invoke(
        scope: s0_2
    ) {
        // Read on each call; a value of 24 gives a radius of 12.
        val cornerRadius = alpha().toFloat() / 2f
        scope.r(cornerRadius)
    }
}
