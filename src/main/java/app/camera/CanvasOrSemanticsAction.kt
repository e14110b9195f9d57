/*
 * Serves as a shared one-argument callback whose behavior depends on the action code given at
 * construction.
 */
package app.camera

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import o4.k0_2

/**
 * target is cast without a check for each action, so passing the wrong receiver type throws
 * ClassCastException.
 */
internal class CanvasOrSemanticsAction(val action: Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        // Action 0 draws the circle outline; any other value updates the semantics node.
        when (action) {
            0 -> {
                val drawScope = target as DrawScope
                val color = Color.Transparent
                // A 55 dp diameter halved gives a radius of 27.5 dp, outlined with a 2 dp stroke.
                val radius = with(drawScope) { 55.dp.toPx() } / 2
                val strokeWidth = with(drawScope) { 2.dp.toPx() }

                drawScope.drawCircle(
                    color = color,
                    radius = radius,
                    style = Stroke(strokeWidth),
                )
            }

            else -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                k0_2.a(semanticsScope, true)
            }
        }
    }
}
