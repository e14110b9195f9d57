/*
 * Draws a line down the full canvas height with the given color, stroke width and optional path
 * effect when invoked with a DrawScope.
 */
package stress2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawLambda(
    val color: Color,
    val strokeWidth: Float,
    val brush: PathEffect?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        // Vertical line through the horizontal center of the canvas
        val halfWidth = scope.size.width / 2f
        // For a 300 by 100 canvas, the line runs from (150, 0) to (150, 100).
        scope.drawLine(
            color = color,
            start = Offset(halfWidth, 0f),
            end = Offset(halfWidth, scope.size.height),
            strokeWidth = strokeWidth,
            pathEffect = brush
        )
        return Unit
    }
}
