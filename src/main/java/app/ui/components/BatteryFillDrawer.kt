/*
 * Paints a rounded fill bar as a DrawScope function for drawBehind. The constructor values take
 * these roles: startX is the bar's width, startY its height, height its left offset and width the
 * corner radius.
 */
package app.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BatteryFillDrawer(
    private val startX: Float,
    private val startY: Float,
    private val width: Float,
    private val height: Float,
    private val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Fill bar is centered vertically inside the battery outline.
        val topY = (drawScope.size.height - startY) / 2f
        drawScope.drawRoundRect(
            color = color,
            topLeft = Offset(height, topY),
            size = Size(startX, startY),
            cornerRadius = CornerRadius(width, width)
        )
    }
}
