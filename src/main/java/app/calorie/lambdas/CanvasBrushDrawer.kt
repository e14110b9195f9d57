/*
 * Draw callback that paints one horizontal line across the full width of the draw area at half its
 * height. The line takes its width and path effect from the given Stroke.
 */
package app.calorie.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CanvasBrushDrawer(
    private val color: Color,
    private val brush: Stroke,
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        // For a 200×40 area the line runs from (0, 20) to (200, 20). The Stroke's cap is not
        // passed on.
        drawScope.drawLine(
            color = color,
            start = Offset(0.0f, drawScope.size.height / 2),
            end = Offset(drawScope.size.width, drawScope.size.height / 2),
            strokeWidth = brush.width,
            pathEffect = brush.pathEffect,
        )
    }
}
