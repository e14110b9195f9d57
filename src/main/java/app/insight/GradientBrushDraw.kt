/*
 * Paints a radial gradient over the draw area, scaled so that its circle stretches into an ellipse
 * on a canvas that is not square.
 */
package app.insight

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import kotlin.math.max

internal class GradientBrushDraw(
    private val colors: List<Color>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // For example, a 200 by 100 canvas gives a ratio of 2, so x is scaled by 2 and y by 1.
        val aspectRatio = with(drawScope) { size.width / size.height }

        val brush = Brush.radialGradient(colors)

        // Stretch the gradient along the longer side of the canvas
        drawScope.scale(
            scaleX = max(aspectRatio, 1f),
            scaleY = max(1f / aspectRatio, 1f)
        ) {
            drawRect(brush)
        }
    }
}
