package steps.dashboard

import androidx.compose.ui.unit.LayoutDirection
import layout2.BoxOffsets
import app.events.c_2
import app.util3.s0_2
import androidx.compose.runtime.MutableFloatState

class GraphicsLayerBlock(
    @JvmField val elevation: Float,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val alphaState: c_2,
    @JvmField val shape: MutableFloatState,
) : (s0_2) -> Unit {
    /**
     * Shape offsets are applied first, then the value read from alphaState is set as a Float.
     */
    override fun invoke(graphicsLayer: s0_2) {
        BoxOffsets.applyOffsets(
            graphicsLayer,
            shape.c(),
            elevation,
            layoutDirection
        )
        // alphaState must yield a Number, or the cast throws.
        graphicsLayer.f((alphaState.d() as Number).toFloat())
    }
}
