/*
 * A shared no-op DrawScope block for places that need a layer draw lambda.
 */
package graphics.layer

import androidx.compose.ui.graphics.drawscope.DrawScope

object EmptyLayerBlock : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // do nothing
    }
}
