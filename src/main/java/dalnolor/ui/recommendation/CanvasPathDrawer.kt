/*
 * Paints the canvas with a radial gradient of the given colors, stretched along the longer side so
 * the gradient spreads across a non-square area.
 */
package dalnolor.ui.recommendation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.max

class CanvasPathDrawer(
    private val brushes: List<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val ratio = scope.size.width / scope.size.height
        val brush = Brush.radialGradient(brushes)
        // Scales the circular gradient into an ellipse that covers the whole canvas.
        scope.withTransform({
            // For a 200x100 canvas the ratio is 2, so x scales by 2 and y by 1.
            scale(scaleX = max(ratio, 1f), scaleY = max(1 / ratio, 1f))
        }) {
            drawRect(brush)
        }
    }
}
