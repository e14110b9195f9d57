/*
 * Draws a rounded rectangle straight onto the underlying canvas, inset equally on every side. It
 * is used as the draw-behind callback from DashedOutlineDrawer.
 */
package app.compose.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.Unit

class BehindRectDrawer(
    private val inset: Float,
    private val cornerRadius: CornerRadius,
    private val paint: Paint
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        // For example, an inset of 2 on a 100×40 area gives the rectangle (2, 2) to (98, 38).
        canvas.drawRoundRect(
            inset, inset,
            scope.size.width - inset,
            scope.size.height - inset,
            cornerRadius.x,
            cornerRadius.y,
            paint
        )
    }
}
