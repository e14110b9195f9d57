package graphics.layer

import androidx.lifecycle.f1_2
import t3.e_2

class DrawClippedLayer(
    val layer: GraphicsLayer
) : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        val clipPath = layer.l
        // Clip only when both flags are set and a clip path exists.
        val preClip = layer.n && layer.w && clipPath != null
        if (preClip) {
            val drawContext = scope.w0()
            val previousSize = drawContext.d()
            drawContext.a().u()
            // The finally block restores the canvas even when drawing throws.
            try {
                drawContext.a.a(clipPath!!)
                layer.d(scope)
            } finally {
                // restores the canvas and the previous size
                f1_2.b(drawContext, previousSize)
            }
        } else {
            layer.d(scope)
        }
    }
}
