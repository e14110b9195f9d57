/*
 * A DrawScope block that draws a GraphicsLayer through layer.d, clipping by clipPath first only
 * when layer.n, layer.w and a non-null clipPath all hold.
 */
package graphics.layer

import androidx.lifecycle.f1_2
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawClippedLayer(
    val layer: GraphicsLayer
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val clipPath = layer.l
        val preClip = layer.n && layer.w && clipPath != null
        if (preClip) {
            val drawContext = scope.w0()
            val previousSize = drawContext.d()
            drawContext.a().u()
            // The try/finally makes the restore run even when layer.d throws.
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
