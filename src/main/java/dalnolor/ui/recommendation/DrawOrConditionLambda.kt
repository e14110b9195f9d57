/*
 * Single function object whose behaviour is picked by mode. Mode 0 treats the argument as gradient
 * colours and fills a DrawScope with a stretched radial gradient. Any other mode treats the
 * argument as an UpdateMiddleware and registers a collect effect on an InStateBuilderBlock. Both
 * casts are unchecked, so a mode paired with the wrong argument or op type throws
 * ClassCastException.
 */
package dalnolor.ui.recommendation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import app.miberio.dsl.InStateBuilderBlock
import app.update2.UpdateMiddleware
import app.update2.UpdateResultHandler

class DrawOrConditionLambda(private val mode: Int, private val argument: Any) :
    (Any) -> Unit {

    override fun invoke(op: Any) {
        when (this.mode) {
            0 -> {
                val gradient = this.argument as List<Color>
                val op = op as DrawScope
                val heightRatio = op.size.width / op.size.height
                val shader = Brush.radialGradient(gradient)

                // Stretch the radial gradient into an ellipse that covers the whole area
                op.withTransform({
                    // Example: a 200x100 area gives a ratio of 2, so x scales by 2 and y by 1. A
                    // 100x200 area gives 0.5, so x scales by 1 and y by 2.
                    scale(heightRatio.coerceAtLeast(1f), (1 / heightRatio).coerceAtLeast(1f), pivot = center)
                }) {
                    drawRect(brush = shader)
                }
            }
            else -> {
                val effect = this.argument as UpdateMiddleware
                val op = op as InStateBuilderBlock<*, *, *>
                // Pairs the source's observe() stream with an UpdateResultHandler built from the
                // same middleware.
                InStateBuilderBlock.addCollectEffect(op, effect.source.observe(), UpdateResultHandler(effect))
            }
        }
    }
}
